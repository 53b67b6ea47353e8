package uk.brinerix.template.models.custom

/**
 * The toolbar items a screen asks for.
 */
class ActionBarMenuOptions {

    /**
     * Takes over the other options' choices.
     */
    fun copy(other: ActionBarMenuOptions) {
    }

    companion object {
        fun getDefaultActionBarMenuOptions() = ActionBarMenuOptions()
    }
}
