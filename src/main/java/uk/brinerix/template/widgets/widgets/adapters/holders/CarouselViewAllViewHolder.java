/*
 * Holds the title of a "view all" entry. Any tap on the whole item calls onViewAllClicked with no
 * position, and a null listener turns taps into a no-op.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public class CarouselViewAllViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public OnCarouselViewAllClickedListener onCarouselViewAllClickedListener;

    public CarouselViewAllViewHolder(View itemView, final OnCarouselViewAllClickedListener onCarouselViewAllClickedListener) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.title);
        this.onCarouselViewAllClickedListener = onCarouselViewAllClickedListener;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCarouselViewAllClickedListener != null) {
                    onCarouselViewAllClickedListener.onViewAllClicked();
                }
            }
        });
    }

    public interface OnCarouselViewAllClickedListener {
        void onViewAllClicked();
    }
}
