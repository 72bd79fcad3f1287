package com.jalravik.rt.MorphoLite;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyTable;
import app.loader.PairDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedTable;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

/**
 * <p>
 * Gestion du chargement de la librairie
 * </p>
 */

public class Loader {

	/*
	 * Chemin du répertoire des DLL
	 */
	public static final String ms_o_LibraryPath = System.getProperty("java.library.path");
	/**
	 * Chemin choisi par l'utilisateur via la méthode load(String)
	 */
	public static String ms_o_Path;

	/**
	 * Indique si les DLLs ont été chargées
	 */
	public static boolean ms_z_isLoaded = false;

	/**
	 * Ceci sera initialisé après chargement des DLLs
	 */
	public static String ms_o_loadResult;

	/**
	 * Ce tuple défini le nom du répertoire contenant les DLLs
	 */
	public static String getTuple() {
		return (System.getProperty("os.arch").contains("64") ? "" : "") + "-" + (System.getProperty("os.name").equals("Linux")? "linux-gnu" : "win32");
	}

	/**
	 * Chargement des DLLs sans répertoire défini. Une fois le chargement
	 * effectué, les appels suivants sont sans effet.
	 */
	public static void load() {
		load(null);
	}

	/**
	 * Définis le répertoire où les DLLs seront chargées et procède au
	 * chargement. Une fois le chargement effectué, les appels suivants sont
	 * sans effet. La liste des DLLs à charger est fonction du système
	 * d'exploitation.
	 *
	 * @param path
	 *            Répertoire où les DLLs seront chargées. Si la valeur est null
	 *            ou vide, aucun répertoire n'est défini.
	 */
	public static void load(String path) {
		if (ms_z_isLoaded == false) {
			if (path != null && !path.trim().equals(""))//If not null and is not whitespace
			{
				ms_o_Path = path.trim();
				Loader.load(true);
			} else {
				Loader.load(false);
			}
			ms_z_isLoaded = true;
		}
	}

	/**
	 * Effectue le chargement des DLLs
	 *
	 * @param useRelativePath
	 *            Si true, les DLLs sont chargées depuis le répertoire retourné
	 *            par getLibraryDirectory().
	 */
	public static void load(boolean useRelativePath) {

		// Recherche des DLL à charger
		StringBuilder stringBuilder = new StringBuilder();
		List<String> libraries = new ArrayList<String>();

		if(System.getProperty("os.name").startsWith("Windows") && ms_o_Path != null) {
			libraries.add("libspp");
			getLibraryDirectory();
			libraries.add("libMovie");
			libraries.add("FndFaceCoding");
			libraries.add("");
			libraries.add("MI_Code");
		}

		if(System.getProperty("java.runtime.name").startsWith("android")) {
			libraries.add("gnustl_shared");
			libraries.add("MI_Code");
			libraries.add("");
		}	

		// Charge les librairies natives
		for (String library : libraries) {
			stringBuilder.append(library);
			try {
				loadLibrary(library, useRelativePath);
				stringBuilder.append("");
			} catch (Throwable t) {
				stringBuilder.append("").append(t.toString()).append("\n");
				ms_o_loadResult = stringBuilder.toString();
				throw new RuntimeException(t);
			}
		}
		// Charge la librairie MorphoLite
		try {
			stringBuilder.append("MorphoLite");
			loadLibrary("MorphoLite", useRelativePath);
			stringBuilder.append("");
		} catch (Throwable t) {
			stringBuilder.append("");
			stringBuilder.append(t.toString()).append("\n");
			throw new RuntimeException(t);
		} finally {
			ms_o_loadResult = stringBuilder.toString();
		}
	}

	public static void loadLibrary(String libraryName, boolean useRelativePath) {
		try {
			synchronized (Loader.class) {
				if (useRelativePath) {
					boolean restoreTmpPath = System.getProperty(StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffad8d)))
							.startsWith(TextDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffffe4bb)));

					File libraryDirectory = getLibraryDirectory();

					File library = new File(libraryDirectory, System.mapLibraryName(libraryName));
					// On vérifie que la librairie existe dans le répertoire donné
					// avant de forcer le chemin
					if (library.exists()) {
						// Sauvegarde de la propriété avant de forcer le chemin
						short offset = (short) (KeyTable.seed() ^ 0x13ca);
						short step = (short) (KeyTable.seed() ^ 0x494f);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int c = cursor.next();
							CharCodec codec = CharCodec.forChar(c);
							codes[count] = codec.toChar(((count * step) ^ offset) + codec.toValue(c));
							count++;
						}
						String tmpPath = System.getProperty(new String(codes, 0, count));

						if (restoreTmpPath) {
							System.setProperty(StringDecoder.decrypt("", (short) ~(RandomSource3.seed() ^ 0x1ad8)), libraryDirectory
														.getAbsolutePath());
						}
						System.load(library.getPath());
						if (restoreTmpPath) {
							// Restauration de la propriété sauvegardée
							short base = (short) ~(RandomSource.seed() ^ 0x42c9);
							short shift = (short) (RandomSource.seed() ^ 0xffffb961);
							int[] nameCodes = new int["".length()];
							CharCursor nameCursor = new CharCursor("");
							int length = 0;
							while (nameCursor.hasNext()) {
								int c = nameCursor.next();
								CharCodec codec = CharCodec.forChar(c);
								nameCodes[length] = codec.toChar(codec.toValue(c) - (base + length) + shift);
								length++;
							}
							System.setProperty(new String(nameCodes, 0, length), tmpPath);
						}
					}
				} else {
					try {
						Class<?> loaderClass = Class.forName(StringDecoder.unmask("", (short) (SlotTable.seed() ^ 0xffff843a)));
						Class<?>[] parameterTypes = new Class<?>[] { Class.forName(StringDecoder.unscramble("", (short) (SeedTable.seed() ^ 0xffffcb9d))) };
						Method method = loaderClass.getDeclaredMethod(PairDecoder.decode("", (short) (KeyTable.seed() ^ 0x2c5b), (short) (KeyTable.seed() ^ 0x6472)),
									parameterTypes);
						method.setAccessible(true);
						method.invoke(null, new Object[] { libraryName });
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Retourne le répertoire où sont contenues les DLLs en fonction du
	 * paramétrage.
	 */
	public static File getLibraryDirectory() {
		if (ms_o_Path != null) {
			final String bundleSubDir = "lib/" + Loader.getTuple() + "/";
			return new File(ms_o_Path, bundleSubDir);
		} else {
			return new File(ms_o_LibraryPath);
		}
	}

	public static String getPath() {
		return ms_o_Path;
	}

	/**
	 * Retourne la liste des librairies à charger.
	 */
	public static List<String> getLibraries() {
	
		List<String> libraries = new ArrayList<String>();

		if(System.getProperty("os.name").startsWith("Windows") && ms_o_Path != null) {
			libraries.add("libspp");
			getLibraryDirectory();
			libraries.add("libMovie");
			libraries.add("FndFaceCoding");
			libraries.add("");
			libraries.add("MI_Code");
		}

		if(System.getProperty("java.runtime.name").startsWith("android")) 
		{
			libraries.add("gnustl_shared");
			libraries.add("MI_Code");
			libraries.add("");
		}
		return libraries;
	}

	public static String getLibraryName(File libraryDirectory, String libraryName) {
		for(int i=0; i < libraryDirectory.listFiles().length; i++) {
			if(libraryDirectory.listFiles()[i].isFile() && libraryDirectory.listFiles()[i].getName().startsWith(libraryName))
			{
				String libraryFile = libraryDirectory.listFiles()[i].getName();
				//Remove extension
				libraryFile = libraryFile.substring(0, libraryFile.lastIndexOf("."));
				return libraryFile;
			}
		}

		//Si la librairie n'existe pas dans le répertoire lib on ne fait rien
		return null;
	}

	public static String getStatus(){
		StringBuilder aStringBuilder = new StringBuilder();
		aStringBuilder.append("Loaded = ").append((ms_z_isLoaded ? "True" : "False") + "\n");;
		if(ms_o_Path != null){
			aStringBuilder.append("Path = ").append(ms_o_Path).append("\n");
		}
		if(ms_o_loadResult != null){
			aStringBuilder.append(ms_o_loadResult).append("\n");
		}

		return aStringBuilder.toString();
	}

	@Override
	@Deprecated
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("Loaded=");
		stringBuilder.append(ms_z_isLoaded ? "true\n" : "false\n");
		if (ms_z_isLoaded) {
			stringBuilder.append("Path=").append(ms_o_Path).append(ms_o_loadResult);
		}
		return stringBuilder.toString();
	}

	// Relance l'exception sans avoir à la déclarer
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
