/*
 * Loads the current account's transaction history in the background and hands it to the view,
 * which shows the list, an empty state or an error. A loading indicator is shown before the
 * request and cleared when the request ends or the presenter detaches.
 */
package uk.brinerix.template.mvp.settings.transactions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.TransactionHistoryResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

class TransactionsPresenter(private val repository: CrmRepository,
                            private val view: TransactionView) : BasePresenter(true) {

    fun getTransactions() {
        view.displayLoading(true)
        // The request runs on the IO scheduler and results arrive on the main thread, so view
        // calls are made on the UI thread; doAfterTerminate clears the indicator after success or
        // error alike.
        val disposable =
                repository.getTransactionsHistory(
                        authToken,
                        appLanguage,
                        accountToken,
                        "1",
                        "1000"
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { view.displayLoading(false) }
                .subscribe({ response: TransactionHistoryResponse ->

                    if (response.transactions.isNotEmpty()) {
                        view.displayTransactions(response.transactions)
                    } else {
                        // An empty but successful response gets its own empty-state display rather
                        // than an empty list.
                        view.displayNoTransactions()
                    }
                }, { throwable ->
                    view.onError(ApiUtils.getErrorFromThrowable(throwable))
                })
        // Registering the subscription with the base presenter ties its lifetime to the presenter.
        addDisposable(disposable)
    }

    override fun detach() {
        super.detach()
        // In RxJava, doAfterTerminate does not run when a subscription is disposed instead of
        // finishing, so the indicator is also cleared here in case the view detaches mid-request.
        view.displayLoading(false)
    }

}
