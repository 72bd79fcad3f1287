package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * <p>
 * Représente un individu. Un item contient un nombre quelconque de
 * gabarits (registration) qui contient eux-même des échantillons
 * biométriques (BiometricSet).
 * </p>
 */
public class Item {
	/**
	 * Identifiant de l'individu.
	 */
	public final String m_o_Pin;
	/**
	 * Pointeur vers l'objet natif de la couche logicielle MorphoLite.
	 */
	public ByteBuffer m_o_Pointer;
	public AlphaFilterSet m_o_AlphaFilterSet;
	public LinkedHashMap<Long, Registration> m_o_Registrations = new LinkedHashMap<Long, Registration>();


	/**
	 * Initialise l'objet Item à partir d'un code PIN.
	 */
	public Item(String pin){
		m_o_Pointer = MLJNI.new_Item(pin);
		this.m_o_Pin = pin;
	}

	/**
	 * Retourne le pointeur natif de l'item donné, ou null si l'item est null.
	 */
	public static ByteBuffer pointer(Item item) {
		return item == null ? null : item.pointer();
	}

	/**
	 * Retourne un pointeur vers l'objet Item natif
	 */
	public ByteBuffer pointer() {
		if (m_o_Pointer == null) {
			throw new IllegalStateException();
		}
		return m_o_Pointer
;
	}

	/**
	 * Ajoute une registration à partir de son index. Si une registration avec cet index existe déjà, elle est remplacée.
	 */
	public Registration addRegistration(long index) {
		Registration registration = new Registration(MLJNI.Item_addRegistration(pointer(), index), index, this);
		m_o_Registrations.put(index, registration);
		return registration;
	}
	
	/**
	 * Retourne le nombre de registration dans l'objet item.
	 */
	public long getNbRegistrations() {
		return m_o_Registrations.size();
	}


	/**
	 * Retourne une registration contenu dans l'objet item à partir de sa position, ou null si elle n'existe pas.
	 */
	public Registration getRegistration(long id){
		Iterator<Registration> it = m_o_Registrations.values().iterator();
		Registration ret = null;;
		for(long i = 0; it.hasNext(); i++ ){
			ret = it.next();
				if(i == id){
					return ret;
				}
		}
		return null;
		
	}

	/**
	 * Retourne la liste de filtre alphas (AlphaFilterSet) contenu dans l'objet item.
	 */
	public AlphaFilterSet getAlphaFilters(){
		if(m_o_AlphaFilterSet == null){
		   m_o_AlphaFilterSet = new AlphaFilterSet(MLJNI.Item_getAlphaFilters(pointer()), this);
		}

		return m_o_AlphaFilterSet;
	}

	/**
	 * Retourne la valeur textuelle du code PIN.
	 */
	public String getPin(){
		return m_o_Pin;
	}


	/**
	 * Extraction d'une registration contenue dans l'objet Item à partir de son id.
	 */
	public Registration findRegistrationById(long index) {
		if(m_o_Registrations.containsKey(index)) {
			return m_o_Registrations.get(index);
		}
		return null;
	}


	/**
	 * Lie les images des échantillons (BiometricSlot) contenues dans l'item aux objets natifs.
	 */
	public void bindImages() {
		try {
			for(Registration registration : m_o_Registrations.values()) {
				for(BiometricSet biometricSet : registration.sets.values()) {
					for(BiometricSlot biometricSlot : biometricSet.m_o_Slots) {
						if(biometricSlot.m_o_Image != null) {
							MLJNI.BiometricSlot_bindImage(biometricSlot.pointer(), biometricSlot.getBiometry().value(),
									biometricSlot.m_o_Image.getWidth(), biometricSlot.m_o_Image.getHeight(), biometricSlot.m_o_Image.getResolution(), biometricSlot.m_o_Image.getBuffer());
						}
					}
				}
			}
		}catch (Throwable t) {
			releaseImages();
			throw new MorphoLiteException("Item.bindImages failed", t);
		}
	}

	/**
	 * Libère les images des registrations des objets natif.
	 */
	public void releaseImages() {
		for(Registration registration : m_o_Registrations.values()) {
			for(BiometricSet biometricSet : registration.sets.values()) {
				for(BiometricSlot biometricSlot : biometricSet.m_o_Slots) {
					if(biometricSlot.m_o_Image != null) {
						MLJNI.BiometricSlot_ReleaseImage(biometricSlot.pointer());
					}
				}
			}
		}
	}

		
	/**
	 * Efface l'objet Item ainsi que toutes ses dépendances natives.
	 */

	//Free Item
	@Override
	public void finalize() {
		synchronized(this) {
			if(m_o_Pointer != null)	{
				MLJNI.delete_Item(pointer());
				m_o_Pointer = null;
			}
		}
	}

	public void delete(){
		synchronized(this) {
			if(m_o_Pointer != null)	{
				MLJNI.delete_Item(pointer());
				m_o_Pointer = null;
			}
		}
	}


}
