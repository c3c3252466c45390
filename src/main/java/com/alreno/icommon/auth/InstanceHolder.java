/*
 * Holds the single shared EventBusHolder, created when this class is first loaded.
 */
package com.alreno.icommon.auth;

class InstanceHolder {
	static final EventBusHolder instance = new EventBusHolder(); 
}
