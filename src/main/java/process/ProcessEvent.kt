package process

/** The process event under the name the error reporters import (one class: event.ProcessEvent). */
typealias ProcessEvent = event.ProcessEvent
