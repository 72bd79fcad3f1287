/*
 * Holds the editable permanent and mailing addresses for an address screen and saves them through
 * the repository. Both public methods launch a coroutine in viewModelScope inside _loading.run, so
 * they share one loading state. confirmation reads the address, mailing-address and flag fields,
 * saves them, then emits a one-shot confirmed event. Navigation events come from
 * NavigationEventsDelegate.
 */
package com.dramevik.mobileid.mivinix.ui.address

import navigation.NavigationEvents
import navigation.NavigationEventsDelegate
import builder.AddressBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events3.ConsumableEvent
import app.events3.postUnit
import app.lifecycle3.LoaderLiveData
import app.model.Address
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mivinix.MiviNixRepository as RemoteRenewalRepository

class MiviNixAddressViewModel(
    private val repository: RemoteRenewalRepository,
) : ViewModel(), NavigationEvents by NavigationEventsDelegate() {

    /**
     * Starting with an empty Address gives observers a non-null value before anything is entered
     * or loaded.
     */
    val address = MutableLiveData<Address>().apply { value = Address() }
    val mailingAddress = MutableLiveData<Address>().apply { value = Address() }
    val hasMailingAddress = MutableLiveData<Boolean>().apply { value = false }
    private val _loading = LoaderLiveData()
    val loading = _loading
    val confirmed = MutableLiveData<ConsumableEvent<Unit>>()

    /**
     * Returns the launched Job so callers can wait for or cancel the save.
     */
    fun confirmation(): Job {
        return viewModelScope.launch {
            _loading.run {
                // Without a separate mailing address an empty one is submitted.
                if (hasMailingAddress.value == false) {
                    val permanentAddress = address.value ?: Address()
                    repository.saveAddress(permanentAddress, Address())
                } else {
                    // Reached when the flag is true or null, since only an explicit false takes
                    // the first branch.
                    val permanentAddress = address.value ?: Address()
                    val postalAddress = mailingAddress.value ?: Address()
                    repository.saveAddress(permanentAddress, postalAddress)
                }
                // Runs only after saveAddress returns.
                confirmed.postUnit()
            }
        }
    }

    fun loadDefaultValues(): Job {
        return viewModelScope.launch {
            _loading.run {
                with(
                    Address.from(
                        AddressBuilder(
                            unit = "test",
                            streetNumber = "",
                            streetName = "city",
                            city = "",
                            stateProvinceRegion = "",
                            postcode = ""
                        )
                    )
                ) {
                    // The label picks the view model's field rather than a member of the with
                    // receiver.
                    this@MiviNixAddressViewModel.address.value = this
                }
            }
        }
    }
}
