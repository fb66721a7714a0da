package com.topjohnwu.magisk.arch

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

/** Something a view model asks its screen to do; those that implement [ActivityExecutor] run on the activity. */
abstract class ViewEvent {
    /** Set once a screen has acted on it, so a screen that comes back does not act again. */
    var handled = false
}

class NavigationEvent(private val directions: NavDirections) : ViewEvent(), ActivityExecutor {
    override fun invoke(activity: UIActivity<*>) {
        activity.navigation?.navigate(directions)
    }
}

abstract class BaseViewModel : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()
    val viewEvents = MutableLiveData<ViewEvent>()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) =
        callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) =
        callbacks.remove(callback)

    fun notifyPropertyChanged(fieldId: Int) = callbacks.notifyCallbacks(this, fieldId, null)

    fun ViewEvent.publish() {
        viewEvents.value = this
    }

    fun NavDirections.navigate() = NavigationEvent(this).publish()
}
