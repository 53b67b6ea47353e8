/*
 * Holds the layout of an asset screen as Gson reads it from JSON, marked for Parceler so it can go
 * into a Parcel, along with the buttons the layout offers. ButtonsPositioning keeps the icon and
 * full button lists from the JSON plus transient context that setupFilteredConditionalButtons
 * supplies. getIconButton and getFullButton then return copies holding only the buttons whose
 * shouldShowButton passes for that context. That check, in ConditionalButtonImpl, decides by each
 * button's action string using the asset, the entitlement response, an optional current episode
 * and app-wide state from BasePresenter. The isDetails checks compare the screen type with string
 * resources, ignoring case.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcel;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;

@Parcel
public class AssetLayout
{
	/**
	 * Action values matched by the switch in shouldShowButton; an action with no case there, such
	 * as delete, falls to the default and is hidden.
	 */
	public static final String BUTTON_ACTION_PLAY		= "play";
	public static final String BUTTON_ACTION_TRAILER	= "trailer";
	public static final String BUTTON_ACTION_BUY		= "buy";
	public static final String BUTTON_ACTION_FAVORITE	= "favorite";
	public static final String BUTTON_ACTION_DOWNLOAD	= "download";
	public static final String BUTTON_ACTION_SHARE		= "share";
	public static final String BUTTON_ACTION_PURCHASE	= "purchase";
	public static final String BUTTON_ACTION_RENT		= "rent";
	public static final String BUTTON_ACTION_SUBSCRIBE	= "subscribe";
	public static final String BUTTON_ACTION_REMINDER	= "reminder";
	public static final String BUTTON_ACTION_PLAYLIST	= "playlist";
	public static final String BUTTON_ACTION_SIGN_IN	= "signin";
	public static final String BUTTON_ACTION_RATE		= "rate";
	public static final String BUTTON_ACTION_MORE_INFO	= "more_info";
	public static final String BUTTON_ACTION_DELETE		= "delete";

	@SerializedName("id")
	protected int id;

	@SerializedName("name")
	protected String name;

	@SerializedName("slug")
	protected String slug;

	@SerializedName("type")
	protected String type;

	@SerializedName("screen_type")
	protected String screenType;

	@SerializedName("background")
	protected Background background;

	@SerializedName("image")
	protected Image image;

	@SerializedName("expand_episode_cell")
	protected int expandEpisodeCell;

	@SerializedName("season_selection_type")
	protected String seasonSelectionType;

	@SerializedName("buttons_positioning")
	protected ButtonsPositioning buttonsPositioning;

	@SerializedName("hide_seasons_if_one")
	protected int hideSeasonsIfOne;

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getSlug()
	{
		return slug;
	}

	public String getType()
	{
		return type;
	}

	public String getScreenType()
	{
		return screenType;
	}

	/**
	 * Lets the screen type be replaced after parsing; the isDetails checks below read whatever
	 * value is set here.
	 */
	public void setScreenType(String screenType)
	{
		this.screenType = screenType;
	}

	public Background getBackground()
	{
		return background;
	}

	public Image getImage()
	{
		return image;
	}

	public int getExpandEpisodeCell()
	{
		return expandEpisodeCell;
	}

	public String getSeasonSelectionType()
	{
		return seasonSelectionType;
	}

	public ButtonsPositioning getButtonsPositioning()
	{
		return buttonsPositioning;
	}

	public int getHideSeasonsIfOne()
	{
		return hideSeasonsIfOne;
	}

	public void setHideSeasonsIfOne(int hideSeasonsIfOne)
	{
		this.hideSeasonsIfOne = hideSeasonsIfOne;
	}

	/**
	 * Only the value 1 gives true; 0, 2 or a negative value all give false.
	 */
	public boolean isHideSeasonsIfOne()
	{
		return this.hideSeasonsIfOne == 1 ? true : false;
	}

	@Parcel
	public static class Background
	{
		@SerializedName("type")
		protected String type;

		@SerializedName("size")
		protected String size;

		@SerializedName("image_template")
		protected String imageTemplate;

		@SerializedName("color")
		protected String color;

		public String getType()
		{
			return type;
		}

		public String getSize()
		{
			return size;
		}

		public String getImageTemplate()
		{
			return imageTemplate;
		}

		public String getColor()
		{
			return color;
		}
	}

	@Parcel
	public static class Image
	{
		@SerializedName("aspect_ratio")
		protected float aspectRatio;

		@SerializedName("image_template")
		protected String imageTemplate;

		public float getAspectRatio()
		{
			return aspectRatio;
		}

		public String getImageTemplate()
		{
			return imageTemplate;
		}
	}

	@Parcel
	public static class ButtonsPositioning
	{
		@SerializedName("icon_button")
		protected List<IconButton> iconButton;

		@SerializedName("full_button")
		protected List<FullButton> fullButton;

		/**
		 * Transient, so Gson skips these when parsing; they are filled only by
		 * setupFilteredConditionalButtons or the setters and stay null until then.
		 */
		protected transient AssetResponse assetResponse;

		protected transient AssetEntitlementResponse assetEntitlementResponse;

		/**
		 * May stay null, in which case shouldShowButton judges play, purchase and similar actions
		 * on the asset itself rather than on an episode.
		 */
		@Nullable
		protected transient Contents currentEpisode;

		/**
		 * Must run before getIconButton or getFullButton: with a null assetResponse,
		 * shouldShowButton returns false for every button, so both lists come back empty.
		 */
		public void setupFilteredConditionalButtons(
				AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, @Nullable Contents currentEpisode)
		{
			this.assetResponse = assetResponse;
			this.assetEntitlementResponse = assetEntitlementResponse;
			this.currentEpisode = currentEpisode;
		}

		/**
		 * Filters a copy, so the list passed in is never changed. Buttons keep their order. A null
		 * list gives an empty list.
		 */
		public <T extends ConditionalButton> List<T> filterConditionalButtonList(List<T> original)
		{
			List<T> filtered = (original != null) ? new ArrayList<T>(original) : new ArrayList<T>();
			Iterator i = filtered.iterator();
			while (i.hasNext())
			{
				ConditionalButton button = (ConditionalButton) i.next();
				// Each button is judged against the context stored by
				// setupFilteredConditionalButtons, so the same lists can give different results
				// after that context changes.
				if (! button.shouldShowButton(assetResponse, assetEntitlementResponse, currentEpisode))
				{
					// Removing through the iterator avoids ConcurrentModificationException while
					// walking the copy.
					i.remove();
				}
			}

			return filtered;
		}

		public List<IconButton> getIconButton()
		{
			return filterConditionalButtonList(iconButton);
		}

		public List<FullButton> getFullButton()
		{
			return filterConditionalButtonList(fullButton);
		}

		/**
		 * Returns the parsed list itself, neither filtered nor copied, so it can be null, and
		 * changes made to it show up in later filtered results.
		 */
		public List<FullButton> getUnfilteredFullButtons()
		{
			return fullButton;
		}

		public AssetResponse getAssetResponse()
		{
			return assetResponse;
		}

		public void setAssetResponse(AssetResponse assetResponse)
		{
			this.assetResponse = assetResponse;
		}

		public AssetEntitlementResponse getAssetEntitlementResponse()
		{
			return assetEntitlementResponse;
		}

		public void setAssetEntitlementResponse(AssetEntitlementResponse assetEntitlementResponse)
		{
			this.assetEntitlementResponse = assetEntitlementResponse;
		}
	}

	@Parcel
	public static class IconButton extends ConditionalButtonImpl
	{
		/**
		 * The JSON key name fills title here, and FullButton uses the same mapping.
		 */
		@SerializedName("name")
		protected String title;

		@SerializedName("on_image")
		protected String onImage;

		@SerializedName("off_image")
		protected String offImage;

		@SerializedName("action")
		protected String action;

		/**
		 * Starts false and changes only through the five-argument constructor, setUseOnImage or
		 * copyButton.
		 */
		protected boolean useOnImage = false;

		public IconButton()
		{}

		public IconButton(
				String title,
				String onImage,
				String offImage,
				String action
		)
		{
			this.title = title;
			this.onImage = onImage;
			this.offImage = offImage;
			this.action = action;
		}

		public IconButton(
				String title,
				String onImage,
				String offImage,
				String action,
				boolean useOnImage
		)
		{
			this.title = title;
			this.onImage = onImage;
			this.offImage = offImage;
			this.action = action;
			this.useOnImage = useOnImage;
		}

		/**
		 * Accepts any ConditionalButton, so an IconButton can be built from a FullButton and the
		 * reverse; the fields are taken over by copyButton.
		 */
		public IconButton(ConditionalButton original)
		{
			copyButton(original);
		}

		public String getTitle()
		{
			return title;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}

		public String getOnImage()
		{
			return onImage;
		}

		public void setOnImage(String onImage)
		{
			this.onImage = onImage;
		}

		public String getOffImage()
		{
			return offImage;
		}

		public String getAction()
		{
			return action;
		}

		public void setAction(String action)
		{
			this.action = action;
		}

		public boolean isUseOnImage()
		{
			return useOnImage;
		}

		public void setUseOnImage(boolean useOnImage)
		{
			this.useOnImage = useOnImage;
		}

		public void setOffImage(String offImage)
		{
			this.offImage = offImage;
		}
	}

	/**
	 * Holds the same fields and JSON keys as IconButton and fills the full_button list of
	 * ButtonsPositioning.
	 */
	@Parcel
	public static class FullButton extends ConditionalButtonImpl
	{
		@SerializedName("name")
		protected String title;

		@SerializedName("on_image")
		protected String onImage;

		@SerializedName("off_image")
		protected String offImage;

		@SerializedName("action")
		protected String action;

		protected boolean useOnImage = false;

		public FullButton()
		{}

		public FullButton(
				String title,
				String onImage,
				String offImage,
				String action
		)
		{
			this.title = title;
			this.onImage = onImage;
			this.offImage = offImage;
			this.action = action;
		}

		public FullButton(
				String title,
				String onImage,
				String offImage,
				String action,
				boolean useOnImage
		)
		{
			this.title = title;
			this.onImage = onImage;
			this.offImage = offImage;
			this.action = action;
			this.useOnImage = useOnImage;
		}

		public FullButton(ConditionalButton original)
		{
			copyButton(original);
		}

		public String getTitle()
		{
			return title;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}

		public String getOnImage()
		{
			return onImage;
		}

		public void setOnImage(String onImage)
		{
			this.onImage = onImage;
		}

		public String getOffImage()
		{
			return offImage;
		}

		public String getAction()
		{
			return action;
		}

		public void setAction(String action)
		{
			this.action = action;
		}

		public boolean isUseOnImage()
		{
			return useOnImage;
		}

		public void setUseOnImage(boolean useOnImage)
		{
			this.useOnImage = useOnImage;
		}

		public void setOffImage(String offImage)
		{
			this.offImage = offImage;
		}
	}

	/**
	 * Lets filterConditionalButtonList and copyButton work on IconButton and FullButton alike
	 * through their accessors.
	 */
	public interface ConditionalButton
	{
		boolean shouldShowButton(AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, @Nullable Contents currentEpisode);

		void copyButton(ConditionalButton original);
		String getTitle();
		void setTitle(String title);
		String getOnImage();
		void setOnImage(String onImage);
		String getOffImage();
		String getAction();
		void setAction(String action);
		boolean isUseOnImage();
		void setUseOnImage(boolean useOnImage);

		void setOffImage(String offImage);
	}

	public static abstract class ConditionalButtonImpl implements ConditionalButton
	{
		@Override
		public boolean shouldShowButton(AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, @Nullable Contents currentEpisode)
		{
			// App-wide state comes from the BasePresenter singleton; when it has no profile
			// features, a default ProfileFeatures stands in so the checks below have an object to
			// call.
			BasePresenter basePresenter = BasePresenter.getInstance();
			ProfileFeatures profileFeatures = basePresenter.getUserConfigurationsProfileFeatures() != null
					? basePresenter.getUserConfigurationsProfileFeatures()
					: new ProfileFeatures();

			Contents dataAsset = (assetResponse != null) ? assetResponse.getDataAsset() : null;

			boolean supportsSubscriptions = basePresenter.supportsSubscriptions();
			// Taken from the response passed in and not recomputed when an episode replaces the
			// asset further down.
			boolean isEntitled = (assetEntitlementResponse != null && assetEntitlementResponse.isEntitled());
			boolean isSeries = (dataAsset != null && dataAsset.isSeries());
			// When data is present these follow getScreen().getLayout().getScreenType(), so each
			// of those must be non-null for the call to complete.
			boolean isDetailsA = (assetResponse != null && assetResponse.getData() != null) &&
					assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_a));
			boolean isDetailsF = (assetResponse != null && assetResponse.getData() != null) &&
					assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_f));
			boolean isDetailsG = (assetResponse != null && assetResponse.getData() != null) &&
					assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_g));
			boolean isDetailsH = (assetResponse != null && assetResponse.getData() != null) &&
					assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_h));

			boolean isLoggedIn = BasePresenter.getInstance().isUserLoggedInWithRegularAccount();

			// add in here the logic for every button type
			if (dataAsset == null)
			{
				// With no asset, whether from a null response or a null data asset, every action
				// is hidden, more_info included.
				return false;
			}
			// A String switch throws NullPointerException when getAction returns null, and actions
			// match the constants case-sensitively.
			switch (getAction())
			{
				case BUTTON_ACTION_MORE_INFO:
					return true;

				case BUTTON_ACTION_TRAILER:
					return dataAsset.doesStreamsContainsType("trailer");

				case BUTTON_ACTION_PLAY:
					// For a series with a known current episode, the episode replaces the asset
					// for the checks that follow; the buy, rent, subscribe, download and sign-in
					// cases repeat the same swap.
					if (isSeries && currentEpisode != null)
					{
						dataAsset = currentEpisode;
					}

					if (dataAsset.isFreeToPlay())
					{
						return true;
					}

					// An anonymous user gets false here for any content that is not free.
					if (basePresenter.isAnonymousUser())
					{
						return false;
					}

					// Since free content has already returned true, the final return here is true
					// only without a regular login; for example, a logged-in user who is not
					// entitled and whose app supports subscriptions gets false.
					if (isLoggedIn)
					{
						if (isEntitled)
						{
							// Return true is user has Entitlement.
							return true;
						}
						else if (! supportsSubscriptions)
						{
							// Return true if subscriptions are not supported.
							return true;
						}
					}

					// Otherwise shown only for paid content to users without a regular account.
					return ! dataAsset.isFreeToPlay() && ! isLoggedIn;

				case BUTTON_ACTION_BUY:
				case BUTTON_ACTION_PURCHASE:
					if (isSeries && currentEpisode != null)
					{
						dataAsset = currentEpisode;
					}

					// Buy and rent share one rule: the purchases feature on, the user logged in
					// and not entitled, and a store product of the matching type, buy here and
					// rent below.
					if (profileFeatures.isPurchasesActive() && isLoggedIn)
					{
						if (isEntitled)
						{
							return false;
						}

						return dataAsset.doesStoreProductIdContainsProductType("buy");
					}

					return false;

				case BUTTON_ACTION_RENT:
					if (isSeries && currentEpisode != null)
					{
						dataAsset = currentEpisode;
					}

					if (profileFeatures.isPurchasesActive() && isLoggedIn)
					{
						if (isEntitled)
						{
							return false;
						}

						return dataAsset.doesStoreProductIdContainsProductType("rent");
					}

					return false;

				case BUTTON_ACTION_SUBSCRIBE:
					if (isSeries && currentEpisode != null)
					{
						dataAsset = currentEpisode;
					}

					// Free content gets no subscribe button; otherwise it needs subscription
					// support, a logged-in user without entitlement and an svod store product.
					if (dataAsset.isFreeToPlay())
					{
						return false;
					}

					if (supportsSubscriptions && isLoggedIn)
					{
						if (isEntitled)
						{
							return false;
						}

						return dataAsset.doesStoreProductIdContainsProductType("svod");
					}

					return false;

				// Reminder and playlist are hidden whatever the context.
				case BUTTON_ACTION_REMINDER:
					return false;

				case BUTTON_ACTION_PLAYLIST:
					return false;

				case BUTTON_ACTION_DOWNLOAD:
					if (isSeries && currentEpisode != null)
					{
						dataAsset = currentEpisode;
					}

					// Download depends on the downloads feature first; paid content then follows
					// the entitlement flag from the response.
					if (profileFeatures.isDownloadsActive())
					{
						if (dataAsset.isFreeToPlay())
						{
							// Return true if Content is FTP.
							return true;
						}
						else
						{
							// Return true if User has Entitlement otherwise false.
							return isEntitled;
						}
					}
					else
					{
						return false;
					}

				// Rate and share depend only on profile features, not on the asset.
				case BUTTON_ACTION_RATE:
					return profileFeatures.isRatingActive();
				case BUTTON_ACTION_SHARE:
					return profileFeatures.isSocialSharingActive();

				case BUTTON_ACTION_SIGN_IN:
					if (isSeries && currentEpisode != null)
					{
						dataAsset = currentEpisode;
					}

					// Shown for paid content to a user without a regular login, the same test as
					// the last line of the play case.
					return ! dataAsset.isFreeToPlay() && ! isLoggedIn;

				case BUTTON_ACTION_FAVORITE:
					// Reads the favourites flag on the asset itself, with no episode swap.
					return dataAsset.isFavouritesActive();

				default:
					return false;
			}
		}

		/**
		 * Copies {@code original} attributes to {@code this}.
		 *
		 * @param original The source which attributes to copy.
		 */
		public void copyButton(ConditionalButton original)
		{
			// Works through the setters, so any two ConditionalButton types can be copied between;
			// a null original throws NullPointerException.
			setTitle(original.getTitle());
			setOnImage(original.getOnImage());
			setOffImage(original.getOffImage());
			setAction(original.getAction());
			setUseOnImage(original.isUseOnImage());
		}
	}


	//region detail pages checks

	public boolean isDetailsA()
	{
		// Compares the stored screen type with a string resource, ignoring case; a null screen
		// type throws NullPointerException, and each call looks the resource up through the App
		// singleton.
		return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_a));
	}

	public boolean isDetailsF()
	{
		return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_f));
	}

	public boolean isDetailsG()
	{
		return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_g));
	}

	public boolean isDetailsH()
	{
		return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_h));
	}

	//endregion
}
