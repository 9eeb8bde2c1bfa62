package likes;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the skins the user liked, kept in SharedPreferences.
 */
public class LikeManager {

    private static final String KEY_LIKED = "liked_ids";
    private final SharedPreferences preferences;

    public LikeManager(Context context) {
        preferences = context.getSharedPreferences("likes", Context.MODE_PRIVATE);
    }

    public Set<String> getLikeState() {
        return new HashSet<>(preferences.getStringSet(KEY_LIKED, new HashSet<>()));
    }

    public ArrayList<Integer> getLikedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (String id : getLikeState()) ids.add(Integer.parseInt(id));
        return ids;
    }

    public void addLike(int id) {
        Set<String> state = getLikeState();
        state.add(String.valueOf(id));
        preferences.edit().putStringSet(KEY_LIKED, state).apply();
    }

    public void removeLike(int id) {
        Set<String> state = getLikeState();
        state.remove(String.valueOf(id));
        preferences.edit().putStringSet(KEY_LIKED, state).apply();
    }
}
