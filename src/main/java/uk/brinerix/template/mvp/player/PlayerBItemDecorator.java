package uk.brinerix.template.mvp.player;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts the related list below the player's top bar: the first row is pushed down by the bar's
 * height.
 */
public class PlayerBItemDecorator extends RecyclerView.ItemDecoration {

    private final int topOffset;

    public PlayerBItemDecorator(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topOffset;
        }
    }
}
