package com.google.rpc.context;

import com.google.protobuf.ExtensionRegistryLite;

import app.loader.RandomSource3;

/** Dispatcher */
public final class c_2 {
	public static void a(ExtensionRegistryLite arg) { pAb(832063,arg); } 
	public static Object pAb(int id, Object... args){
		// The divisor is derived from a value computed at runtime.
		switch(id%(0xebdd660 ^ RandomSource3.nextInt3())){
			case 2:  {
				ExtensionRegistryLite arg = (ExtensionRegistryLite)args[0];
				return null;
			} default: return null; } } }
