package registration

import app.accessibility.ResourceResolver

class EmailInfoViewModel(val repository: ResourceResolver) : androidx.databinding.a_2() {

    var email: String = ""

    val inputState = EmailValidator()

    val emailValidLive = androidx.lifecycle.Z_2<Boolean?>().also { it.r(null) }

    val errorLive = androidx.lifecycle.Z_2<String?>().also { it.r(null) }

}
