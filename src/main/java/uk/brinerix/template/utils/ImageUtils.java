/*
 * Loads remote or resource images into ImageViews through the Picasso singleton in several styles:
 * fade-in, resized with placeholder and fallback URL, blurred, without placeholder, masked by a
 * vertical alpha gradient, and profile avatars. Most setImage overloads fill in defaults and
 * funnel into one five-argument method that picks the URL, shows an optional progress bar and
 * retries once with a default URL on failure. Loads run asynchronously; where a Target is used it
 * is stored as the view's tag so it stays reachable until Picasso delivers the bitmap. A null or
 * empty URL usually ends a call with no load.
 */
package uk.brinerix.template.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties;

public class ImageUtils {

    /**
     * Fetches the bitmap into a Target and, once it arrives, sets it and attaches a one-second
     * decelerating alpha animation from transparent to opaque. Nothing happens for a null or empty
     * URL, and a failed load only logs.
     */
    public static void loadImageWithFadeInAnimation(final Context context,
                                                    final ImageView imageView,
                                                    final String url) {

        if (url != null && !url.isEmpty()) {
            final Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    Animation hueImageFadeIn = new AlphaAnimation(0, 1);
                    hueImageFadeIn.setInterpolator(new DecelerateInterpolator());
                    hueImageFadeIn.setDuration(LOGO_FADE_IN_ANIMATION_TIME_MS);

                    AnimationSet animationHueImageFadeSet = new AnimationSet(false);

                    animationHueImageFadeSet.addAnimation(hueImageFadeIn);

                    imageView.setImageBitmap(bitmap);
                    imageView.setAnimation(animationHueImageFadeSet);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    Log.i("onBitmapFailed", "onBitmapFailed: ");
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // Picasso holds Targets weakly, so without this tag the anonymous target could be
            // garbage-collected before the bitmap arrives.
            imageView.setTag(target);
            Picasso.get().load(url).into(target);
        }
    }

    /**
     * Length of the fade-in in milliseconds.
     */
    private static final int LOGO_FADE_IN_ANIMATION_TIME_MS = 1000;

    /**
     * Uses no progress bar, no resize properties and the featured placeholder.
     */
    public static void setImage(final ImageView imageView, final String url) {
        setImage(imageView, null, url);
    }

    /**
     * When usePlaceholder is false the load runs with no placeholder and no error drawable.
     */
    public static void setImage(final ImageView imageView, final String url, boolean usePlaceholder) {
        setImage(imageView, null, null, url, usePlaceholder);
    }


    public static void setImage(final ImageView imageView, final ProgressBar progressBar, final String url) {
        setImage(imageView, progressBar, null, url,true);

    }

    /**
     * Only the resize URL of the properties is loaded, with the cast image as placeholder and
     * error drawable.
     */
    public static void setCastImage(final ImageView imageView, final ImageResizeProperties imageResizeProperties) {
        setImage(imageView, null, imageResizeProperties, null,
                R.drawable.cast_image);
    }

    public static void setImage(final ImageView imageView, final ImageResizeProperties imageResizeProperties) {
        setImage(imageView, null, imageResizeProperties);
    }

    public static void setImage(final ImageView imageView, final ProgressBar progressBar, final ImageResizeProperties resizeUrl) {
        setImage(imageView, progressBar, resizeUrl, null, true);
    }

    /**
     * Maps the flag to a resource id, where 0 tells the core method to use no placeholder.
     */
    public static void setImage(final ImageView imageView, final ProgressBar progressBar, final ImageResizeProperties resizeUrl,
                                final String url, final boolean withPlaceholder) {

        setImage(imageView, progressBar, resizeUrl, url,
                withPlaceholder ? R.drawable.placeholder_featured : 0);
    }

    /**
     * A non-empty url overrides the resize properties by wrapping it in new properties; otherwise
     * the given properties are used, and null there ends the call. The progress bar is shown
     * before loading and hidden on success. On error the default URL of the original properties
     * argument is tried through a recursive call that passes null properties, so that call cannot
     * fall back again.
     */
    public static void setImage(final ImageView imageView, final ProgressBar progressBar, final ImageResizeProperties imageResizeProperties,
                                final String url, final Integer placeholderDrawable) {

        ImageResizeProperties resizeProperties = imageResizeProperties;

        if (url != null && !url.isEmpty()) {
            // Example trace: setImage(view, "u") builds properties from u, and a failure then only
            // hides the progress bar because the original properties were null.
            resizeProperties = new ImageResizeProperties(url, "",
                    0, 0);
        }

        if (resizeProperties == null) return;

        final String resizeUrl = resizeProperties.getResizeUrl();

        if (resizeUrl != null && !resizeUrl.isEmpty()) {

            // The lambda is applied at once with null just to build the request, adding
            // placeholder and error drawable only for a non-null, non-zero id.
            final Picasso picasso = Picasso.get();

            ((ListUtils.Transformer<Void, RequestCreator>) aVoid -> {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                if (placeholderDrawable != null && placeholderDrawable != 0) {
                    return picasso.load(resizeUrl).placeholder(placeholderDrawable)
                            .error(placeholderDrawable);
                } else {
                    return picasso.load(resizeUrl);
                }
            }).apply(null).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Read from the parameter rather than from resizeProperties, so a fallback
                    // exists only when the caller supplied properties.
                    final String defaultUrl = imageResizeProperties != null ? imageResizeProperties.getDefaultUrl() : null;
                    if (defaultUrl != null && !defaultUrl.isEmpty()) {
                        setImage(imageView, progressBar, null, defaultUrl, placeholderDrawable);
                    } else if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Draws the bitmap into a new ARGB_8888 bitmap and masks it with a top-to-bottom gradient
     * using DST_IN, which keeps the image pixels scaled by the gradient's alpha. The stops must
     * ascend, so callers need 0 ≤ maxAlphaGradient - minAlphaGradient ≤ maxAlphaGradient ≤ 1.
     */
    public static void setImageWithTranslucentGradient(ImageView imageView, Bitmap imageBitmap,
                                                       float maxAlphaGradient,
                                                       float minAlphaGradient) {

        int width;
        int height;
        try {
            width = imageBitmap.getWidth();
            height = imageBitmap.getHeight();

            // A zero-size bitmap cannot be created, so it goes to the same early return as a null
            // bitmap.
            if(width == 0 || height == 0){
                throw new IllegalArgumentException();
            }
        } catch (NullPointerException | IllegalArgumentException e) {
            // missing or empty bitmap: nothing to draw
            return;
        }

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        // Example: max 0.6 and min 0.2 give stops 0, 0.4, 0.6 and 1, so the top 40% keeps the
        // alpha of white_20, alpha rises between 40% and 60%, and the rest takes the alpha of
        // white.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height,
                new int[]{
                        imageView.getResources().getColor(R.color.white_20),
                        imageView.getResources().getColor(R.color.white_20),
                        imageView.getResources().getColor(R.color.white),
                        imageView.getResources().getColor(R.color.white),
                },
                new float[]{
                        0,
                        maxAlphaGradient - minAlphaGradient,
                        maxAlphaGradient,
                        1.0f,
                },
                Shader.TileMode.REPEAT);
        paint.setShader(linearGradient);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


        if (imageBitmap != null) {
            canvas.drawBitmap(imageBitmap, 0, 0, null);
            canvas.drawRect(0, 0, width, height, paint);
        }

        // The view shows the masked copy; the input bitmap is not drawn on.
        imageView.setImageBitmap(resultBitmap);
    }

    public static void setImageWithBlur(final ImageView imageView, final String url) {
        setImageWithBlurWithCallback(imageView, url, null);
    }

    /**
     * Applies a blur with radius and sampling of 12 and shows the featured placeholder on error;
     * the callback, if given, reports success or failure. A null or empty URL skips the load and
     * the callback is never called.
     */
    public static void setImageWithBlurWithCallback(final ImageView imageView, final String url,
                                                    final ImageLoadedCallback imageLoadedCallback) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url)
                    .transform(new BlurTransformation(imageView.getContext(), 12, 12))
                    .noPlaceholder()
                    .error(R.drawable.placeholder_featured)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (imageLoadedCallback != null) {
                                imageLoadedCallback.onImageLoaded(true);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (imageLoadedCallback != null) {
                                imageLoadedCallback.onImageLoaded(false);
                            }
                        }
                    });


        }
    }

    public static void setImageNoPlaceholder(final ImageView imageView, final String url) {
        setImageNoPlaceholderWithCallback(imageView, url, null);
    }

    /**
     * Same reporting without blur or error drawable, and with no placeholder set while loading; a
     * null or empty URL again means no load and no callback.
     */
    public static void setImageNoPlaceholderWithCallback(final ImageView imageView, final String url,
                                                         final ImageLoadedCallback imageLoadedCallback) {
        if (url != null && !url.isEmpty()) {

            Picasso.get().load(url)
                    .noPlaceholder()
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (imageLoadedCallback != null) {
                                imageLoadedCallback.onImageLoaded(true);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (imageLoadedCallback != null) {
                                imageLoadedCallback.onImageLoaded(false);
                            }
                        }
                    });

        }
    }

    /**
     * Receives true after a successful load and false after a failed one.
     */
    public interface ImageLoadedCallback {
        void onImageLoaded(final boolean success);
    }

    // Loads the resized image into the view, showing the placeholder while loading

    public static void setPlayerImage(final ImageView imageView,
                                      final ImageResizeProperties resizeProperties) {
        // Sets the placeholder when the load starts and the bitmap when it arrives; a failure
        // leaves the placeholder. resizeProperties must be non-null.
        final Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap,
                                               final Picasso.LoadedFrom from) {
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(final Exception e,
                                               final Drawable errorDrawable) {

                    }


                    @Override
                    public void onPrepareLoad(final Drawable placeHolderDrawable) {
                        imageView.setImageDrawable(placeHolderDrawable);
                    }
                };
        // Kept as the tag for the same weak-reference reason as in the fade-in loader.
        imageView.setTag(target);
        Picasso.get()
                .load(resizeProperties.getResizeUrl())
                .placeholder(R.drawable.placeholder_featured)
                .into(target);
    }

    /**
     * Tries the profile image URL first, then the avatar URL, and otherwise loads the bundled
     * default avatar, each with the default-avatar icon as placeholder and error drawable.
     * Relative URLs are resolved against the API base URL.
     */
    public static void setProfileImage(final ImageView imageView, final ProfilesResponse.Profile profile) {
        if (profile != null && profile.getImage() != null && profile.getImage().getImageUrl() != null && !profile.getImage().getImageUrl().isEmpty()) {
            // A relative image path is appended to the base URL after a ../ segment, so for base B
            // and path p the request is for B../p.
            String imageUrl = Uri.parse(profile.getImage().getImageUrl()).isRelative() ?
                    ApiUtils.getBaseUrl() + "../" + profile.getImage().getImageUrl() : profile.getImage().getImageUrl();

            Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.icdefaultavatar)
                    .error(R.drawable.icdefaultavatar)
                    .into(imageView);
        } else if (profile != null && profile.getAvatar() != null && profile.getAvatar().getUrl() != null && !profile.getAvatar().getUrl().isEmpty()) {
            // Relative avatar paths go under ../avatars/ instead, giving B../avatars/p for base B.
            String avatarUrl = Uri.parse(profile.getAvatar().getUrl()).isRelative() ?
                    ApiUtils.getBaseUrl() + "../avatars/" + profile.getAvatar().getUrl() : profile.getAvatar().getUrl();

            Picasso.get().load(avatarUrl)
                    .placeholder(R.drawable.icdefaultavatar)
                    .error(R.drawable.icdefaultavatar)
                    .into(imageView);
        } else {
            Picasso.get().load(R.drawable.avatar_default)
                    .placeholder(R.drawable.icdefaultavatar)
                    .error(R.drawable.icdefaultavatar)
                    .into(imageView);
        }
    }

    /**
     * Uses the same relative-path rule as avatars in setProfileImage, with the square placeholder;
     * a null or empty string loads nothing and leaves the current image.
     */
    public static void setAvatarImage(final ImageView imageView, final String avatarUrlString) {
        if (avatarUrlString != null && !avatarUrlString.isEmpty()) {
            String avatarUrl = Uri.parse(avatarUrlString).isRelative() ?
                    ApiUtils.getBaseUrl() + "../avatars/" + avatarUrlString : avatarUrlString;

            Picasso.get().load(avatarUrl)
                    .placeholder(R.drawable.placeholder_square)
                    .error(R.drawable.placeholder_square)
                    .into(imageView);
        }
    }
}
