package uk.brinerix.template.widgets.widgets.views.menus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;

/**
 * A menu of the app's options (side or bottom). Its view exists only once the fragment is
 * created, so set-up asked for before that waits in runWhenViewCreated.
 */
public abstract class Menu extends Fragment {

    protected View rootView;
    protected RecyclerView optionsRV;
    protected LinearLayoutManager layoutManager;
    /**
     * Every option of the menu, shown or not.
     */
    protected List<Object> items = new ArrayList<>();

    private final List<Runnable> pendingActions = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    public void runWhenViewCreated(Runnable action) {
        if (getView() != null) {
            action.run();
        } else {
            pendingActions.add(action);
        }
    }

    /**
     * The options are the app's menu Options, which the menus keep as plain objects.
     */
    @SuppressWarnings("unchecked")
    public List<Options> getItems() {
        return (List<Options>) (List<?>) items;
    }

    public abstract void setMenuOptions(List<Object> options);

    /**
     * The listener is told at once of the selected option.
     */
    public abstract void setMenuOptionClickedListener(OnMenuOptionClickedListener listener);

    public abstract void setItemSelected(int position);

    public abstract void setSelectedColor(int color);

    public abstract void setNotSelectedColor(int color);

    public abstract int getSelectedPosition();

    public abstract OnMenuOptionClickedListener getOnMenuOptionClickedListener();
}
