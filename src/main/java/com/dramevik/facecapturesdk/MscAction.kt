package com.dramevik.facecapturesdk

/** The capture engine's events under the names the face capture gives them. */
typealias MscAction = com.dramevik.mscprovider.EngineEvent

typealias MscEventCode = com.dramevik.mscprovider.EngineEvent

/** The capture engine's parameters under the name the face capture gives them. */
typealias MscParameter = com.dramevik.mscprovider.EngineParameter
