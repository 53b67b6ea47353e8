/*
 * Callbacks through which a transactions history screen shows a list of transactions or its empty
 * state.
 */
package uk.brinerix.template.mvp.settings.transactions

import uk.brinerix.template.models.dto.TransactionHistoryResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * Interface for the transactions history screen
 */
interface TransactionView : BaseView {

    fun displayTransactions(transactions: List<TransactionHistoryResponse.Transaction>)

    fun displayNoTransactions()
}
