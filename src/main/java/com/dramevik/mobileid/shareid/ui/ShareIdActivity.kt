/*
 * Hosts the flow for sharing a stored credential. The companion `launch` starts the activity with
 * the credential, document type, jurisdiction and an optional privacy context as extras.
 * `onCreate` reads those extras, builds the two Koin view models and binds them and the
 * unenrollment helper to the activity. It then routes Bluetooth-off and location-off events to
 * error screens and chooses the navigation start screen from the permission status. `onStart` and
 * `onUserInteraction` each call a no-argument method on the lazily created `bluetoothStatus`
 * through reflection, and `onStop` stops the session view model.
 */
package com.dramevik.mobileid.shareid.ui

import com.dramevik.mobileid.R

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import app.documents.listeners.CredentialInfo
import app.events3.ObserverAdapter as EventObserver
import extensions.findNavController
import navigation.bind
import iso.ui.IsoSessionViewModel
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.log3.LoggerFactory
import app.navigation5.ContextBasedActivityStarter as ActivityStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.loader.CharCodec
import app.loader.ClassSeed
import app.loader.CodePointIterator
import decoding.MemberSeed
import app.loader.MethodSeed
import app.loader.StringCipher
import runtime.TypeSeed

class ShareIdActivity : AppCompatActivity(R.layout.activity_share_id), CoroutineScope {

   /**
    * Coroutines started through this activity's CoroutineScope implementation run in this
    * main-thread scope.
    */
   private val scope = MainScope()
   override val coroutineContext: CoroutineContext
      get() = scope.coroutineContext

   internal val log by LoggerFactory.logger()

   /**
    * This is lazy because the nav host fragment exists only after `super.onCreate` inflates the
    * layout passed to the constructor. Its first use comes after that call.
    */
   private val navController by lazy { findNavController(this, R.id.nav_host_fragment_share_id) }

   companion object {
      @JvmStatic
      fun launch(
         navigator: ActivityStarter,
         documentInfo: CredentialInfo,
         documentType: String,
         jurisdictionId: String,
         privacyContextType: PrivacyContextType? = null,
      ) {
         // The credential's id and name, document type and jurisdiction are the extras that
         // onCreate requires. The serializable extra may be null, and the activity then uses the
         // default context type.
         navigator.start(
            ShareIdActivity::class.java,
            {
               it.putAll(documentInfo.toBundle())
               it.putString("documentType", documentType)
               it.putString("jurisdictionId", jurisdictionId)
               it.putSerializable("privacyContextType", privacyContextType)
            },
         ) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
      }
   }

   /**
    * Routes the Up button through the back dispatcher, so registered back callbacks also handle
    * Up. Returning true marks the event as handled.
    */
   override fun onSupportNavigateUp(): Boolean {
      onBackPressedDispatcher.onBackPressed()
      return true
   }

   /**
    * These lateinit fields are assigned in `onCreate`. Reading them earlier throws, and `onStop`
    * depends on `enrollmentViewModel` being set.
    */
   internal lateinit var talveRioViewModel: ShareIdViewModel
   private val bluetoothStatus by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectBluetoothStatus(this, null, null))
   private lateinit var enrollmentViewModel: IsoSessionViewModel
   internal lateinit var documentInfo: CredentialInfo
   private val permissionHandler = ShareIdPermissions.create(this)
   internal val issuerUnenrollment by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectIssuerUnenrollment(this, null, null))

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // `requireNotNull` throws if either extra is missing. The "documentType" extra is passed on
      // as the document id.
      val documentId = requireNotNull(intent.extras?.getString("documentType"))
      val jurisdictionId = requireNotNull(intent.extras?.getString("jurisdictionId"))

      documentInfo = CredentialInfo.fromIntent(intent)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_share_info)
      title = resources.getString(
         R.string.share_credential_with_page_title,
         documentInfo.credentialName,
      )

      // `viewModel` returns a Lazy, and `.value` forces creation here so the `bind` calls below
      // receive a real instance. The parameters must match the order the Koin definition expects.
      talveRioViewModel = viewModel<ShareIdViewModel> {
         parametersOf(documentInfo, documentId, jurisdictionId)
      }.value

      enrollmentViewModel = viewModel<IsoSessionViewModel>(
         parameters = CredentialLookup(documentId, jurisdictionId),
      ).value

      talveRioViewModel.bind(this)
      issuerUnenrollment.bind(this)

      enrollmentViewModel.bluetoothOffEvent.observe(
         this,
         EventObserver(BluetoothErrorNavigation(this)),
      )

      enrollmentViewModel.locationOffEvent.observe(
         this,
         EventObserver(LocationErrorNavigation(this)),
      )

      // Unlike `scope`, `lifecycleScope` cancels this check when the activity is destroyed.
      lifecycleScope.launch(block = CheckIssuerUnenrollment(this))

      // `as?` yields null for a missing or differently typed extra, and the view model's default
      // context is used instead.
      val privacyContextType = intent.getSerializableExtra("privacyContextType") as? PrivacyContextType
      talveRioViewModel.privacyContextType = privacyContextType ?: ShareIdViewModel.defaultPrivacyContext

      // With permissions already granted, the flow skips the permission screen and opens the scan
      // screen.
      val startDestination = if (permissionHandler.status().isGranted()) {
         R.id.nav_start_scan
      } else {
         R.id.share_id_permission
      }
      val graph = navController.navInflater.inflate(R.navigation.nav_graph_share_id)
      // The start destination must be set before `setGraph`, because `setGraph` navigates to it at
      // once, using the credential bundle as its arguments.
      graph.setStartDestination(startDestination)
      navController.setGraph(
         graph,
         documentInfo.toBundle(),
      )
   }

   override fun onStart() {
      super.onStart()
      val status = bluetoothStatus
      // The target class and method names are decoded at runtime and invoked reflectively.
      val classSeed = ClassSeed.value()
      val statusClass = Class.forName(
         StringCipher.decode("b( T", ((classSeed or 0xfffff240.toInt()) and (classSeed.inv() or (-3520).inv())).toShort()),
      )
      val offset = (MethodSeed.value() xor 0xffffb0bc.toInt()).toShort().toInt()
      val methodSeed = MethodSeed.value()
      val mask = ((methodSeed or 0xffff9674.toInt()) and (methodSeed.inv() or (-27020).inv())).toShort().toInt()
      // The array is sized from the source string, and `count` bounds the characters used to build
      // the method name.
      val codePoints = IntArray("\u0006".length)
      val iterator = CodePointIterator("\u0006")
      var count = 0
      while (iterator.hasMore()) {
         val codePoint = iterator.nextCodePoint()
         val codec = CharCodec.of(codePoint)
         val shifted = codec.toValue(codePoint) - ((offset and count) + (offset or count))
         codePoints[count] = codec.fromValue((shifted and mask) + (shifted or mask))
         count++
      }
      val method = statusClass.getMethod(String(codePoints, 0, count))
      try {
         method.isAccessible = true
         method.invoke(status)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }
   }

   override fun onStop() {
      super.onStop()
      // Ends the session when the activity is no longer visible, and `onStart` repeats its
      // reflective call when the activity returns.
      enrollmentViewModel.stop()
   }

   /**
    * Android calls this before every touch, key or trackball event is dispatched, so the
    * reflective lookup below runs on each interaction.
    */
   override fun onUserInteraction() {
      val status = bluetoothStatus
      // The target class and method names are decoded at runtime and invoked reflectively.
      val typeSeed = TypeSeed.value()
      val statusClass = Class.forName(
         StringCipher.unmask("\u0017\\P\u0005", (((-14070).inv() and typeSeed) or (typeSeed.inv() and 0x36f5.inv())).toShort()),
      )
      val memberSeed = MemberSeed.value()
      val method = statusClass.getMethod(
         StringCipher.unscramble("!", (((-30502).inv() and memberSeed) or (memberSeed.inv() and 0x7725.inv())).toShort()),
      )
      try {
         method.isAccessible = true
         method.invoke(status)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }
   }
}
