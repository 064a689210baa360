/*
 * Turns the method ids passed to the screen into buttons. When a button is pressed, it reports the
 * chosen method through forgottenMethodSuccessEvent. For every method except PASSWORD, it first
 * calls ProfileRepository.applyForgottenMethod and only reports once that call succeeds.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.profile.ForgottenMethodSuccessWrapper
import cz.garrolix.android.entities.profile.ForgottenPinMethod
import cz.garrolix.android.repository.profile.ProfileRepository
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import javax.inject.Inject

class ForgottenMethodsViewModel @Inject constructor(
  private val profileRepository: ProfileRepository,
  private val stringProvider: StringProvider
) : BaseViewModel() {

  val buttons = MutableLiveData<List<RectangleButton>>()

  val forgottenMethodSuccessEvent = SingleLiveEvent.Data<ForgottenMethodSuccessWrapper>()

  fun init(forgottenPinMethods: Array<String?>) {
    val methods = mutableListOf<ForgottenPinMethod>()
    for (method in forgottenPinMethods) {
      // Null entries and ids that match no ForgottenPinMethod are dropped silently, while order
      // and duplicates are kept; for example, ["x", null, "x"] with a matching "x" gives two
      // buttons.
      val forgottenMethod = ForgottenPinMethod.values().firstOrNull { it.id == method }
      if (forgottenMethod != null) {
        methods.add(forgottenMethod)
      }
    }
    val buttons = methods.map { method ->
      RectangleButton.Dynamic(
          method.getLabel(stringProvider),
          null,
          true,
          { applyForgottenMethod(method) },
          textAlignment = RectangleButton.TextAlignment.CENTER)
    }
    // Each call to init replaces the whole list, and setting value directly must happen on the
    // main thread.
    this.buttons.value = buttons
  }

  /**
   * The request is registered in the ViewModel's disposables, and only a success callback is
   * passed, so no event is sent unless the request succeeds.
   */
  private fun applyForgottenMethod(method: ForgottenPinMethod) {
    when(method) {

      // With the password method nothing is requested, so the success event carries no response
      ForgottenPinMethod.PASSWORD -> forgottenMethodSuccessEvent.call(
          ForgottenMethodSuccessWrapper(method, null))

      // For other options, we apply the method and pass on its response
      else -> Rx.subscribeSingle(
              profileRepository.applyForgottenMethod(method.id),
              { forgottenMethodSuccessEvent.call(ForgottenMethodSuccessWrapper(method, it)) },
              disposables = disposables)
    }
  }

}
