package registration

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.accessibility.ResourceResolver

class EmailInfoViewModel(val repository: ResourceResolver) : BaseObservable() {

    var email: String = ""

    val inputState = EmailValidator()

    val emailValidLive = MutableLiveData<Boolean?>().also { it.value = null }

    val errorLive = MutableLiveData<String?>().also { it.value = null }

    /** Keeps the typed address and whether it is one (the form's binding calls it on each edit). */
    fun updateEmail(value: String) {
        email = value
        emailValidLive.value = inputState.test(value)
    }

}
