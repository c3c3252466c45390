/*
 * Renders movies as list rows with a name, a score line and a poster that loads asynchronously.
 * createHolder binds the row views, and fillView casts the holder and item and delegates to
 * fillMovieItem. fillMovieItem sets the text at once, shows the spinner, clears the old poster and
 * starts an ImageLoader request. Its MovieItemImageCallback later sets the image or only hides the
 * spinner.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.shanghai.MovieItemData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

public class MovieItemAdapter extends ItemListAdapter {
    public MovieItemAdapter(Context context) {
        super(context, R.layout.list_item_movie_horizontal);
    }

    @Override
    protected Object createHolder(View convertView) {
        return createMovieHolder(convertView);
    }

    protected MovieItemHolder createMovieHolder(View convertView) {
        MovieItemHolder holder = new MovieItemHolder();
        holder.name = (TextView) convertView.findViewById(R.id.movie_name);
        holder.score = (TextView) convertView.findViewById(R.id.movie_score);
        holder.image = (ImageView) convertView.findViewById(R.id.movie_image);
        holder.loadingIcon = (ProgressBar) convertView.findViewById(R.id.movie_loading_icon);
        return holder;
    }

    protected void fillMovieItem(final int position, final View convertView,
                                 final MovieItemHolder holder, MovieItemData item, final String tag) {
        // A missing name shows the movie_undefined string.
        holder.name.setText(item.getName() != null ? item.getName() : context.getString(R.string.movie_undefined));
        if (item.getRating() != null) {
            // The rating is followed directly by the movie_score string, so a rating "8.5" shows
            // as "8.5" plus that suffix. A null rating shows movie_score_undefined instead.
            holder.score.setText(String.format("%s%s", item.getRating(), context.getString(R.string.movie_score)));
        } else {
            holder.score.setText(context.getString(R.string.movie_score_undefined));
        }
        holder.loadingIcon.setVisibility(View.VISIBLE);
        // The poster path embeds the item id, so id 42 gives "api/info/movies/42/post".
        String url = String.format("api/info/movies/%s/post", item.getId());
        // Clearing first keeps an earlier poster off the row while the new one loads, and leaves
        // the row blank if loading fails.
        holder.image.setImageDrawable(null);
        final ImageView imageView = holder.image;
        final ProgressBar loadingIcon = holder.loadingIcon;
        // The row view and tag go to the callback so that, when the response arrives, it can check
        // whether the row still shows this item.
        ImageLoader.getInstance().load(url, 320, 240,
                new MovieItemImageCallback(this, convertView, tag, loadingIcon, imageView));
    }

    @Override
    protected void fillView(int position, View convertView, Object holder, Object item, String tag) {
        fillMovieItem(position, convertView, (MovieItemHolder) holder, (MovieItemData) item, tag);
    }

}
