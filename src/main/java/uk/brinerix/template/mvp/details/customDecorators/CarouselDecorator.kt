package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import kotlin.math.roundToInt

/**
 * Picks the decorator of a details page carousel from its layout: a horizontal layout gets a
 * HorizontalCarouselDecorator that starts and ends at the page padding, anything else the plain
 * grid spacing.
 */
class CarouselDecorator {
    companion object {
        fun createCarouselDecorator(context: Context, layout: Layout, leftPadding: Int): ItemDecorator {
            return if (layout.isHorizontalOrientation) {
                HorizontalCarouselDecorator(context, layout.elementHorizontalSpacing, 0, 0, pxToDp(context, leftPadding), pxToDp(context, leftPadding))
            } else {
                ItemDecorator(context, layout.elementHorizontalSpacing, layout.elementVerticalSpacing, layout.columns.roundToInt(), true)
            }
        }

        /**
         * Used as a GridCarousel decorator transformer: keeps the carousel's own decorator unless the
         * layout is horizontal.
         */
        fun createCarouselDecorator(layout: Layout, decorator: ItemDecorator, leftPadding: Int): ItemDecorator {
            return if (layout.isHorizontalOrientation) {
                createCarouselDecorator(decorator.context, layout, leftPadding)
            } else {
                decorator
            }
        }

        private fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).roundToInt()
    }
}
