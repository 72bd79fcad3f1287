package aamva

import app.driving.privilege.DomesticDrivingPrivilege
import app.driving.privilege.DrivingPrivilege
import com.google.gson.reflect.TypeToken

/** The Gson type of the mDL's "driving_privileges" JSON (as MdlDocumentParser writes it). */
class DrivingPrivilegesTypeToken : TypeToken<List<DrivingPrivilege>>()

/** The Gson type of the mDL's "domestic_driving_privileges" JSON (as MdlDocumentParser writes it). */
class DomesticDrivingPrivilegesTypeToken : TypeToken<List<DomesticDrivingPrivilege>>()
