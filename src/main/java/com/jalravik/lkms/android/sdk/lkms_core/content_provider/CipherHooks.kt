package com.jalravik.lkms.android.sdk.lkms_core.content_provider

import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmStatic as m_2

import app.loader.RandomSource3

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

class CipherHooks {
    companion object CipherHooksCompanion {

        @JvmField
        val migrationHook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun postKey(database: SQLiteDatabase) {
                dispatch(493529, database)
            }

            override fun preKey(database: SQLiteDatabase) {
                dispatch(465484, database)
            }

            fun uJ(i: Int, vararg args: Any?): Any? {
                return dispatch(i, *args)
            }

            private fun dispatch(i: Int, vararg args: Any?): Any? {
                when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                    // cipher_migrate needs the key to be set already, which is why the migration
                    // belongs with postKey rather than preKey.
                    7381 -> {
                        (args[0] as SQLiteDatabase).rawExecSQL("PRAGMA cipher_migrate;")
                    }

                    // This branch only casts its argument and runs no statement.
                    7383 -> {
                        args[0] as SQLiteDatabase
                    }

                }
                return null
            }
        }

        @JvmStatic
        fun currentHook(): SQLiteDatabaseHook? {
            return hookDispatch(719876) as SQLiteDatabaseHook?
        }

        @JvmStatic
        fun getHook(): SQLiteDatabaseHook {
            return hookDispatch(570293) as SQLiteDatabaseHook
        }

        // The key, reduced by the runtime mask, picks either the hook itself or the lookup above.
        @JvmStatic
        fun hookDispatch(i: Int, vararg args: Any?): Any? {
            // Returns either the shared migrationHook or whatever currentHook produces; any other
            // reduced key gives null, and getHook's non-null cast rejects that.
            return when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                3 -> migrationHook
                4 -> currentHook()
                else -> null
            }
        }

        @m_2
        fun noOp() {
            dispatch(243077)
        }

        fun dispatch(i: Int, vararg args: Any?): Any? {
            when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                3 -> {}
                else -> return null
            }
            return null
        }
    }
}
