package com.dramevik.mobileid.ui.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.R

/**
 * The enrollment menu (privacy, profile, security, help, exit ...), opened from the toolbars of the
 * enrollment and onboarding screens. Its layout holds EnrollmentMenuFragment.
 */
class EnrollmentMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enrollment_menu)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EnrollmentMenuActivity::class.java))
        }

        @JvmStatic
        fun launch(context: Context) = start(context)
    }
}
