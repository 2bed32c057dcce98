package com.ObraRel.Damj_Sowar_2019.collagelist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the collage screen's strip adapters.
 */
public abstract class MyRecylceAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
