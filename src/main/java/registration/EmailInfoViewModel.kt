package registration

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.accessibility.ResourceResolver

class EmailInfoViewModel(val repository: ResourceResolver) : BaseObservable() {

    var email: String = ""

    val inputState = EmailValidator()

    val emailValidLive = MutableLiveData<Boolean?>().also { it.value = null }

    val errorLive = MutableLiveData<String?>().also { it.value = null }

}
