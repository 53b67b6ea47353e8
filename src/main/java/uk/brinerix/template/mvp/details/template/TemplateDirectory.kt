package uk.brinerix.template.mvp.details.template

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG

/**
 * Which details page fragment shows an asset, by the screen type of its layout (e.g. the
 * details_page_g value). Screen types without a page of their own use the default page G.
 */
class TemplateDirectory {
    companion object {
        private val templates = LinkedHashMap<String, () -> DetailsBaseFragment<*>>()
        private val defaultTemplate: () -> DetailsBaseFragment<*> = { TemplateDetailsG() }

        fun initTemplate() {
            templates.clear()
            templates[App.getInstance().getString(R.string.details_page_g).lowercase()] = { TemplateDetailsG() }
        }

        fun createTemplate(screenType: String?): DetailsBaseFragment<*> {
            val factory = screenType?.let { templates[it.lowercase()] } ?: defaultTemplate
            return factory()
        }
    }
}
