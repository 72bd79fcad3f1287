package com.dramevik.mobileid.enrollment.base.more.view

import Mc.e
import analytics.AppStartTracker
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.email.EmailComposer
import app.email.FeedbackLog
import app.enrollment.menu.MenuAction
import com.dramevik.mobileid.sdk.features.enrollment.base.FeedbackDialogBuilder
import enrollment2.EnrollmentCancel
import org.koin.core.component.KoinComponent
import registration.ContextHolder
import registration.MoreItemAdapter
import ui2.DismissListener

/**
 * The enrollment SDK's More menu, which MoreActivity's layout holds: the menu's actions in a list
 * (MoreItemAdapter), each tap run by MoreMenuEventHandler. Written from its callers.
 */
class MoreFragment : Fragment(), KoinComponent {

    /** Set while a tap is handled; the feedback dialog's dismissal and the cancel action clear it. */
    @JvmField
    var reloadPending = false

    val bridge: e by lazy { InjectSettingsProvider(this)() as e }

    val analyticsLazy: Lazy<AppStartTracker> = lazy { InjectAppStartTracker(this)() as AppStartTracker }

    val enrollmentCancelLazy: Lazy<EnrollmentCancel> = lazy { InjectEnrollmentCancel(this)() as EnrollmentCancel }

    val helper: ContextHolder by lazy { ContextHolder(requireContext()) }

    val dialog: AlertDialog by lazy {
        FeedbackDialogBuilder(requireContext(), InjectFeedbackLog(this)() as FeedbackLog, InjectEmailComposer(this)() as EmailComposer)
            .create().apply { setOnDismissListener(DismissListener(this@MoreFragment)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = MoreItemAdapter(MoreMenuEventHandler(this))
        adapter.items.addAll(listOf(MenuAction.AboutAction, MenuAction.TacAction, MenuAction.AccessibilityAction,
            MenuAction.FaqAction, MenuAction.HelpAction, MenuAction.FeedbackAction, MenuAction.PrivacyPolicyAction,
            MenuAction.CancelAction))
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }
}
