/*
 * Shows the details of one scheduled programme on a channel. newInstance packs the channel,
 * wrapped with Parceler, and a schedule index into the arguments. onCreateView unwraps them and
 * picks that schedule entry. It sizes both thumbnails from the screen metrics and loads them with
 * Picasso, fills in the titles, time range and description, and builds a horizontal row of
 * buttons. The On Air and Catch Up sections appear only when their lists have entries. Without
 * arguments the inflated layout is returned unfilled.
 */
package uk.brinerix.template.mvp.liveplayer.buttons.channels.details;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.ProgramDetailsAdapter;
import uk.brinerix.template.databinding.FragmentLiveDetailsABinding;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter;
import uk.brinerix.template.utils.ScreenUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class LiveDetailsAFragment extends Fragment {

    /**
     * These keys are shared by newInstance and onCreateView; renaming one side breaks the argument
     * lookup.
     */
    public static final String ARG_SCHEDULE_POSITION = "ARG_SCHEDULE_POSITION";
    public static final String ARG_CONTENT = "ARG_CONTENT";

    private PaymentMethodsPresenter paymentsPresenter;
    private DetailsPresenter detailsPresenter;

    /**
     * The index i selects an entry of channel.getScheduling() when the view is created, so it must
     * lie within that list's bounds, or the get call throws IndexOutOfBoundsException.
     */
    public static LiveDetailsAFragment newInstance(@Nonnull Contents channel, int i) {
        Bundle args = new Bundle();
        args.putInt(ARG_SCHEDULE_POSITION, i);
        args.putParcelable(ARG_CONTENT, Parcels.wrap(channel));

        LiveDetailsAFragment fragment = new LiveDetailsAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLiveDetailsABinding binding = FragmentLiveDetailsABinding.inflate(inflater, container, false);

        final Bundle arguments = getArguments();
        if ( arguments != null ) {
            final Contents channel = Parcels.unwrap(arguments.getParcelable(ARG_CONTENT));
            // Falls back to 0, the first schedule entry, when the key is missing.
            final int scheduleIndex = arguments.getInt(ARG_SCHEDULE_POSITION, 0 );
            final Scheduling scheduling = channel.getScheduling().get(scheduleIndex);

            final List<Scheduling> onAir = new ArrayList<>();
            final List<Scheduling> catchUp = new ArrayList<>();


            // Set program image
            final DisplayMetrics metrics = ScreenUtils.getScreenMetrics(getActivity());
            // The width comes from metrics.widthPixels with the design pair 200 and 568, and the
            // height from metrics.heightPixels with 113 and 320. The same width and height, with
            // "fit", then go to getResizeImageUrl.
            final ViewGroup.LayoutParams programThumbnailParams = binding.programThumbnail.getLayoutParams();
            programThumbnailParams.width = ScreenUtils.convertFromDesign(200, 568, metrics.widthPixels);
            programThumbnailParams.height = ScreenUtils.convertFromDesign(113, 320, metrics.heightPixels);
            final String programImageUrl = ImageUtils.getResizeImageUrl(scheduling.getImage().getImageUrl(), programThumbnailParams.width, programThumbnailParams.height, "fit");
            // The square placeholder shows while Picasso loads the image.
            Picasso.get()
                    .load(programImageUrl)
                    .placeholder(R.drawable.placeholder_square)
                    .into( binding.programThumbnail );

            // Set channel image
            final ViewGroup.LayoutParams channelThumbnailParams = binding.channelThumbnail.getLayoutParams();
            // The channel logo uses the same scheme, with the pair 60 and 568 for width and 34 and
            // 320 for height.
            channelThumbnailParams.width = ScreenUtils.convertFromDesign(60, 568, metrics.widthPixels);
            channelThumbnailParams.height = ScreenUtils.convertFromDesign(34, 320, metrics.heightPixels);
            final String channelImageUrl = ImageUtils.getResizeImageUrl(channel.getImage().getImageUrl(), channelThumbnailParams.width, channelThumbnailParams.height, "fit");
            Picasso.get()
                    .load(channelImageUrl)
                    .placeholder(R.drawable.placeholder_square)
                    .into( binding.channelThumbnail );

            // Set program title and programEpisodeTitle
            binding.programTitle.setText( channel.getName() );
            binding.programEpisodeTitle.setText( scheduling.getName() );

            // Set programScheduledDateAndTime
            final String time1 = TimeUtils.formatDateTimeWithPattern( scheduling.getStartTime() * 1000L, "dd MMM yyyy | HH:mm - " );
            // Both times are multiplied by 1000L to turn seconds into milliseconds, and the long
            // literal keeps the product from overflowing int. The first pattern ends in " - ", so
            // joining it with the end's HH:mm gives date, start and end on one line.
            final String time2 = TimeUtils.formatDateTimeWithPattern( scheduling.getEndTime() * 1000L, "HH:mm" );
            binding.programScheduledDateAndTime.setText( time1 + time2 );

            // Set program description
            binding.programDescription.setText( scheduling.getDescription() );

            final List<AssetLayout.FullButton> fullButtonList = new ArrayList<>();
            fullButtonList.add(new AssetLayout.FullButton("Purchase", getString(R.string.fa_shopping_cart), getString(R.string.fa_shopping_cart), "purchase"));
            fullButtonList.add(new AssetLayout.FullButton("Reminder", getString(R.string.fa_bell), getString(R.string.fa_bell), "reminder"));
            fullButtonList.add(new AssetLayout.FullButton("My List", getString(R.string.fa_heart), getString(R.string.fa_heart_o), "my_list"));

            // this::onButtonsClicked is handed to the adapter as the click callback for the button
            // row.
            setHorizontalRecyclerView(binding.fullButtonsRecyclerView, new FullButtonsAdapter(FullButtonsAdapter.ViewType.DEFAULT, fullButtonList, null, this::onButtonsClicked, true, true));

            // A list with at least one entry gets its label, its View All link and its row. An
            // empty list hides all three with GONE, so they take no space in the layout.
            if (onAir.size() > 0 ){
                binding.onAirLabel.setText( "On Air" );
                binding.onAirViewAllLabel.setText( "View All" );
                binding.onAirViewAllLabel.setOnClickListener(v -> {
                    // OnAir view all click
                });

                setHorizontalRecyclerView(binding.onAirRecyclerView, new ProgramDetailsAdapter(onAir, this::onProgrammeClicked, ScreenUtils.getScreenMetrics(getActivity())));
            }else{
                binding.onAirLabel.setVisibility(View.GONE);
                binding.onAirViewAllLabel.setVisibility(View.GONE);
                binding.onAirRecyclerView.setVisibility(View.GONE);
            }

            if (catchUp.size() > 0 ){
                binding.catchUpLabel.setText( "Catch Up" );
                binding.catchUpViewAllLabel.setText( "View All" );
                binding.catchUpViewAllLabel.setOnClickListener(v -> {
                    // CatchUp view all click
                });

                setHorizontalRecyclerView(binding.catchUpRecyclerView, new ProgramDetailsAdapter(catchUp, this::onProgrammeClicked, ScreenUtils.getScreenMetrics(getActivity())));

            }else{
                binding.catchUpLabel.setVisibility(View.GONE);
                binding.catchUpViewAllLabel.setVisibility(View.GONE);
                binding.catchUpRecyclerView.setVisibility(View.GONE);
            }
        }

        return binding.getRoot();
    }

    /**
     * Every row here uses this setup: horizontal and not reversed. setHasFixedSize(true) tells
     * RecyclerView that changes to its content will not change its own size.
     */
    private void setHorizontalRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter){
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager( new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) );
        recyclerView.setAdapter( adapter );
    }

    /**
     * Switches on the button's action string. A value that matches no case leaves with no effect,
     * and a null action throws NullPointerException, as any switch on a String does.
     */
    public void onButtonsClicked(AssetLayout.FullButton button) {
        switch (button.getAction()) {
            case "buy":

                break;
            case "playlist":

                break;
            case "favorite":

                break;
        }
    }

    private void onProgrammeClicked(Scheduling scheduling, int i) {

    }
}
