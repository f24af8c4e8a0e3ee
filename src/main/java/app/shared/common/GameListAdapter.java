/*
 * Binds a list of GameItem to grid cells. onCreateViewHolder inflates item_game and looks up its
 * image and name views once, in a Holder. onBindViewHolder then fills those views from the game at
 * the cell's position.
 */
package app.shared.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galridor.ggiifred.apkdowngu.R;

/**
 * Shows each game as a cell with its image and its name.
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.Holder> {

    /**
     * Keeps the cell's two views, so binding a recycled cell needs no new lookup.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View cell) {
            super(cell);
            image = cell.findViewById(R.id.gameImage);
            name = cell.findViewById(R.id.gameName);
        }
    }

    /**
     * The list is held as passed, not copied, so the count and each bind read it as it is at that
     * moment.
     */
    private final ArrayList<GameItem> games;
    private final Context context;

    public GameListAdapter(ArrayList<GameItem> games, Context context) {
        this.games = games;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GameItem game = games.get(position);
        holder.image.setImageResource(game.image);
        holder.name.setText(game.name);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }
}
