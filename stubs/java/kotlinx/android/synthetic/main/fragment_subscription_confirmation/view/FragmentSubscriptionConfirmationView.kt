// Stand-in for the views that the Kotlin Android Extensions plugin (not in this build) would give for fragment_subscription_confirmation: each finds its view by id.
package kotlinx.android.synthetic.main.fragment_subscription_confirmation.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import uk.brinerix.template.R

/**
 * Each getter here but loading_container throws NullPointerException when the id is not found,
 * where the plugin's accessors pass the null on.
 */
val View.background_image: ImageView get() = findViewById<ImageView>(R.id.background_image)!!
val View.app_logo: ImageView get() = findViewById<ImageView>(R.id.app_logo)!!
val View.subscription_title: TextView get() = findViewById<TextView>(R.id.subscription_title)!!
val View.subscription_price: TextView get() = findViewById<TextView>(R.id.subscription_price)!!
val View.subscription_headline: TextView get() = findViewById<TextView>(R.id.subscription_headline)!!
val View.terms_conditions_privacy_policy_checkbox: CheckBox get() = findViewById<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox)!!
val View.terms_conditions_privacy_policy_text: TextView get() = findViewById<TextView>(R.id.terms_conditions_privacy_policy_text)!!
val View.main_subscribe_btn: Button get() = findViewById<Button>(R.id.main_subscribe_btn)!!
val View.loading_container: RelativeLayout? get() = findViewById<RelativeLayout>(R.id.loading_container)
