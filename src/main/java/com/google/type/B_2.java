package com.google.type;

import com.google.protobuf.ExtensionRegistryLite;

import app.loader.RandomSource3;

/** Dispatcher */
public final class B_2 {
	public static void a(ExtensionRegistryLite arg) { qAb(486150,arg); } 
	public static Object qAb(int id, Object... args){
		// The divisor is derived from a value computed at runtime.
		switch(id%(0xebdd660 ^ RandomSource3.nextInt3())){
			case 2:  {
				ExtensionRegistryLite arg = (ExtensionRegistryLite)args[0];
				return null;
			} default: return null; } } }
