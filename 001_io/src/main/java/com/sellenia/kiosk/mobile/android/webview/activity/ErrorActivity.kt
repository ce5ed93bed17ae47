package com.sellenia.kiosk.mobile.android.webview.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.common.AppSetupIssue
import com.sellenia.kiosk.mobile.android.core.common.ApplicationSetupException

/**
 * The only screen left when the app can't be set up: shows the instructions of one [AppSetupIssue]
 * with its resolve and cancel actions.
 */
class ErrorActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)

        val issue = AppSetupIssue.valueOf(intent.getStringExtra(EXTRA_ISSUE)!!)
        val args = intent.getStringArrayExtra(EXTRA_ARGS).orEmpty().toList()
        findViewById<TextView>(R.id.error_instructions)!!.text = issue.instructionsProvider(this, args)
        bindAction(findViewById<Button>(R.id.error_resolve)!!, issue.resolveAction)
        bindAction(findViewById<Button>(R.id.error_cancel)!!, issue.cancelAction)
    }

    private fun bindAction(button: Button, action: AppSetupIssue.Action?) {
        if (action == null) {
            button.visibility = View.GONE
            return
        }
        button.setText(action.labelId)
        button.setOnClickListener { action.action(this) }
    }

    companion object {
        private const val EXTRA_ISSUE = "issue"
        private const val EXTRA_ARGS = "instructionArgs"

        fun createIntent(context: Context, ase: ApplicationSetupException): Intent =
            Intent(context, ErrorActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(EXTRA_ISSUE, ase.issue.name)
                .putExtra(EXTRA_ARGS, arrayOf(*ase.instructionArgs))
    }
}
