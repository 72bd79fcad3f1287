package com.jalravik.rt.MorphoLite;

/**
 * Implémente les écouteurs d'événements de journaux.
 */
public interface LogListener{
	/**
	* Intercepte les messages de journaux.
	*/
	public void logMessage(String message,LogLevel level);
}
