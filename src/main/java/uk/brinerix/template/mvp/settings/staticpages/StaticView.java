package uk.brinerix.template.mvp.settings.staticpages;

import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the static page screen
 */
public interface StaticView extends BaseView {

    void onStatic(StaticResponse staticResponse);
}
