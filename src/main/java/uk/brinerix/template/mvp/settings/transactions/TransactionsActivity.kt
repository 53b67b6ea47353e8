/*
 * Builds its layout in code as one ListView and asks the presenter for the transactions as soon as
 * it is created. Each transaction becomes one plain text row; the empty state is a single row
 * holding the loaded no-content string. Visible texts come from presenter.loadString, keyed by
 * string resources.
 */
package uk.brinerix.template.mvp.settings.transactions

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.TransactionHistoryResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils

/**
 * Purchase history of the account: one line per transaction, with its date and price.
 */
class TransactionsActivity : BaseActivity(), TransactionView {

    /**
     * Created lazily on first use in onCreate, when the activity can already be passed as the
     * view.
     */
    private val presenter: TransactionsPresenter by lazy { TransactionsPresenter(CrmRepositoryImpl(), this) }
    private lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        listView = ListView(this)
        setContentView(listView)
        presenter.getTransactions()
    }

    override fun onResume() {
        super.onResume()
        title = presenter.loadString(getString(R.string.transaction_item_title_key))
    }

    override fun displayTransactions(transactions: List<TransactionHistoryResponse.Transaction>) {
        // A transaction named Movie with price 4.99 and currency GBP gives a row of Movie, a line
        // break, then its date, two spaces and 4.99 GBP.
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                transactions.map { "${it.name}\n${it.date}  ${it.price} ${it.currency}" })
    }

    override fun displayNoTransactions() {
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                listOf(presenter.loadString(getString(R.string.no_content_key))))
    }

    /**
     * The screen has no loading indicator, so loading changes are ignored.
     */
    override fun displayLoading(isLoading: Boolean) {}

    override fun onError(error: Error?) {
        // Without internet the loaded no-internet text is shown instead of the error's
        // description.
        Toast.makeText(this, if (!AppUtils.hasInternet()) presenter.loadString(getString(R.string.no_internet)) else error?.description, Toast.LENGTH_SHORT).show()
    }
}
