/*
 * Binds a list of skins to item_skin rows and marks a skin as liked when its id, as a string, is
 * in a set of liked ids. The set is read from LikeManager at construction and after that is only
 * replaced through refresh. refresh swaps both the set and the list and redraws every row. A click
 * reports the row's current adapter position to the caller's listener, not the skin itself.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Set;

import likes.LikeManager;
import model.SkinModel;

/**
 * Grid of skins: thumbnail, name, likes and the user's like mark.
 */
public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.SkinHolder> {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private List<SkinModel> skinModels;
    /**
     * Holds skin ids as strings, so a lookup converts the int id with String.valueOf; for id 42
     * the key is "42".
     */
    private Set<String> likeState;

    public SkinAdapter(Context context, List<SkinModel> skinModels, OnItemClickListener listener) {
        this.context = context;
        this.skinModels = skinModels;
        this.listener = listener;
        this.likeState = new LikeManager(context).getLikeState();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(Set<String> likeState, List<SkinModel> skinModels) {
        this.likeState = likeState;
        this.skinModels = skinModels;
        // Redraws all rows because any like mark or any item may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SkinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkinHolder(LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SkinHolder holder, int position) {
        SkinModel skin = skinModels.get(position);
        Glide.with(context).load(skin.getThumbnail()).into(holder.image);
        holder.name.setText(skin.getName());
        holder.likes.setText(skin.getLikes());
        holder.like.setImageResource(likeState.contains(String.valueOf(skin.getId())) ? R.drawable.like : R.drawable.dislike);
        // The position is read at click time, not captured at bind time, so a row that has moved
        // since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return skinModels.size();
    }

    /**
     * Caches the four child views once per inflated row, so binding does not repeat findViewById.
     */
    static class SkinHolder extends RecyclerView.ViewHolder {
        final ShapeableImageView image;
        final ShapeableImageView like;
        final MaterialTextView name;
        final MaterialTextView likes;

        SkinHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            like = itemView.findViewById(R.id.itemLike);
            name = itemView.findViewById(R.id.itemName);
            likes = itemView.findViewById(R.id.itemLikes);
        }
    }
}
