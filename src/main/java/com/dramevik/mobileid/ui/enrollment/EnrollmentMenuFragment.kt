package com.dramevik.mobileid.ui.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.email2.EmailFeedback
import app.log3.LogcatCollector
import com.dortavan.eid.databinding.AbstractEnrollmentListBinding
import navigation.bind
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The enrollment menu's list (EnrollmentMenuActivity's layout holds it): the configured entries, each
 * carried out by the view model, whose commands this screen carries out. [logcatCollector] and
 * [emailFeedback] are what the menu's feedback dialog sends with (ScreenEventHandler).
 */
class EnrollmentMenuFragment : Fragment() {

    val logcatCollector by inject<LogcatCollector>()

    val emailFeedback by inject<EmailFeedback>()

    private val viewModel by viewModel<EnrollmentMenuViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AbstractEnrollmentListBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = EnrollmentMenuAdapter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bind(viewLifecycleOwner)
        viewModel.menuEvents.observe(viewLifecycleOwner) { event -> event.getContent()?.let(ScreenEventHandler(this)) }
    }
}
