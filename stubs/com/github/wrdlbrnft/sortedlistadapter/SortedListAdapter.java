// Stand-in for the SortedListAdapter library (com.github.wrdlbrnft:sortedlistadapter), which no
// registry here serves: a RecyclerView adapter over a comparator-sorted list, with only the
// members the app calls.
package com.github.wrdlbrnft.sortedlistadapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Rows stay sorted by the comparator. Edits are collected by an {@link Editor} and applied
 * together on the main thread by {@link Editor#commit()}; a row is rebound only when its item's
 * content changed.
 */
public abstract class SortedListAdapter<T extends SortedListAdapter.ViewModel>
        extends RecyclerView.Adapter<SortedListAdapter.ViewHolder<? extends T>> {

    public interface ViewModel {
        <T> boolean isSameModelAs(@NonNull T model);

        <T> boolean isContentTheSameAs(@NonNull T model);
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void performBind(@NonNull T item);
    }

    public interface Editor<T> {
        Editor<T> add(@NonNull T item);

        Editor<T> add(@NonNull Collection<T> items);

        Editor<T> remove(@NonNull T item);

        Editor<T> remove(@NonNull Collection<T> items);

        Editor<T> replaceAll(@NonNull Collection<T> items);

        Editor<T> removeAll();

        void commit();
    }

    private final LayoutInflater inflater;
    private final SortedList<T> items;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SortedListAdapter(@NonNull Context context, @NonNull Class<T> itemClass,
            @NonNull final Comparator<T> comparator) {
        inflater = LayoutInflater.from(context);
        items = new SortedList<>(itemClass, new SortedListAdapterCallback<T>(this) {
            @Override
            public int compare(T a, T b) {
                return comparator.compare(a, b);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem.isContentTheSameAs(newItem);
            }

            @Override
            public boolean areItemsTheSame(T a, T b) {
                return a.isSameModelAs(b);
            }
        });
    }

    @NonNull
    protected abstract ViewHolder<? extends T> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final ViewHolder<? extends T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(inflater, parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull ViewHolder<? extends T> holder, int position) {
        ((ViewHolder<T>) holder).performBind(getItem(position));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final Editor<T> edit() {
        return new Editor<T>() {
            private final List<Runnable> actions = new ArrayList<>();

            @Override
            public Editor<T> add(@NonNull final T item) {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        items.add(item);
                    }
                });
                return this;
            }

            @Override
            public Editor<T> add(@NonNull final Collection<T> list) {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        items.addAll(list);
                    }
                });
                return this;
            }

            @Override
            public Editor<T> remove(@NonNull final T item) {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        items.remove(item);
                    }
                });
                return this;
            }

            @Override
            public Editor<T> remove(@NonNull final Collection<T> list) {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        for (T item : list) {
                            items.remove(item);
                        }
                    }
                });
                return this;
            }

            @Override
            public Editor<T> replaceAll(@NonNull final Collection<T> list) {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        items.replaceAll(list);
                    }
                });
                return this;
            }

            @Override
            public Editor<T> removeAll() {
                actions.add(new Runnable() {
                    @Override
                    public void run() {
                        items.clear();
                    }
                });
                return this;
            }

            @Override
            public void commit() {
                final List<Runnable> batch = new ArrayList<>(actions);
                actions.clear();
                Runnable apply = new Runnable() {
                    @Override
                    public void run() {
                        items.beginBatchedUpdates();
                        for (Runnable action : batch) {
                            action.run();
                        }
                        items.endBatchedUpdates();
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    apply.run();
                } else {
                    mainHandler.post(apply);
                }
            }
        };
    }
}
