/*
 * Shows one grid cell per entry of the list it is given. onCreateViewHolder inflates a cell and
 * looks up its ImageView once, and onBindViewHolder reuses that cell for whatever position it is
 * bound to. The image string of that position is used twice: Glide loads it into the cell, and the
 * click listener passes it on unchanged.
 */
package com.valnebex.Wallpapers.bike;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Fills the home screen's grid: one cell a wallpaper, its image loaded by Glide. Tapping a cell
 * opens ViewActivity with the cell's address in the "images" extra.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    /**
     * Kept exactly as the caller passed it, not copied. getItemCount reads its size each time, so
     * any change the caller makes to this list changes what the grid can bind.
     */
    private List<Custom_Items> list;
    /**
     * Used for three things: inflating cells, scoping Glide loads, and starting ViewActivity.
     */
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself. Passing parent
        // still lets the layout's own parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the anonymous listener can capture it. The listener is set again on every bind,
        // so a recycled cell opens the image of its current position, not an earlier one.
        final String image = list.get(position).getImage();
        Glide.with(context).load(image).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewActivity.class);
                intent.putExtra("images", image);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder here rather than on every bind.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
