package app.itemlist;

import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r1_2;
import androidx.recyclerview.widget.r_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DiffListAdapter extends ItemListAdapter {
    /**
     * Replaced whole by setItems, never edited in place; starts as an immutable empty list.
     */
    public List items;

    public Object getChangePayload(BaseItem oldItem, BaseItem newItem) {
        return null;
    }

    public DiffListAdapter() {
        List listEmptyList = Collections.emptyList();
        wc.d_2.k(listEmptyList, "emptyList()");
        this.items = listEmptyList;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    /**
     * Diffs the current list against newItems, swaps the list, then sends batched insert, remove,
     * move and change notifications.
     */
    @Override
    public final void setItems(List newItems) {
        wc.d_2.m(newItems, "newItems");
        List oldItems = this.items;
        wc.d_2.m(oldItems, "oldItems");
        DiffCallback diffCallback = new DiffCallback(this, oldItems, newItems);
        int oldSize = diffCallback.oldItems.size();
        int newSize = diffCallback.newItems.size();
        ArrayList diagonals = new ArrayList();
        ArrayList stack = new ArrayList();
        stack.add(new q_2(oldSize, newSize));
        // One slot per diagonal k from -mid to mid, which leaves room for k+1 and k-1. Example:
        // sizes 3 and 4 give max 9 and mid 4, so indexes 0 to 8.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList();
        // Split each range at its middle snake until no range is left
        while (!stack.isEmpty()) {
            // Each range either yields a snake and splits into the parts before and after it, or
            // ends and is pooled.
            q_2 range = (q_2) stack.remove(stack.size() - 1);
            int oldEnd = range.b;
            int oldStart = range.a;
            int oldLength = oldEnd - oldStart;
            r_2 snake;
            search: {
                // If either side is empty no snake exists and the range is done.
                if (oldLength >= 1) {
                    int newLength = range.d - range.c;
                    if (newLength >= 1) {
                        // Half the total length suffices because the forward and backward searches
                        // meet in the middle. Example: lengths 3 and 4 give 4.
                        int maxD = (newLength + oldLength + 1) / 2;
                        int start = 1 + mid;
                        // Seeding diagonal 1 makes the d = 0 step start at the range's first
                        // corner going forward and its last corner going backward.
                        forward[start] = oldStart;
                        backward[start] = oldEnd;
                        for (int d = 0; d < maxD; d++) {
                            // Forward pass
                            boolean checkInForward = Math.abs(range.b - range.a - (range.d - range.c)) % 2 == 1;
                            int delta = range.b - range.a - (range.d - range.c);
                            // Overlap is tested here only for an odd size difference, and in the
                            // backward pass only for an even one.
                            int minK = -d;
                            int k = minK;
                            while (true) {
                                if (k > d) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Step from diagonal k-1 with x+1 unless k is -d or diagonal k+1
                                // reached further; at k = d only k-1 holds a value.
                                if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                    startX = forward[k - 1 + mid];
                                    x = startX + 1;
                                } else {
                                    startX = forward[k + 1 + mid];
                                    x = startX;
                                }
                                // Diagonal k equals (x - range.a) - (y - range.c).
                                int y = x - range.a + range.c - k;
                                // startY backs out the single step taken, so the snake starts
                                // before it.
                                int startY = d != 0 && x == startX ? y - 1 : y;
                                for (; x < range.b && y < range.d && diffCallback.areItemsTheSame(x, y); x++, y++) {}
                                forward[k + mid] = x;
                                if (checkInForward) {
                                    int backwardK = delta - k;
                                    // The backward reach on the mirror diagonal covers only d-1
                                    // steps; overlap means it lies at or before the forward x.
                                    if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                        snake = new r_2();
                                        snake.a = startX;
                                        snake.b = startY;
                                        snake.c = x;
                                        snake.d = y;
                                        snake.e = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break search;
                            }
                            // Backward pass
                            int backwardDelta = range.b - range.a - (range.d - range.c);
                            boolean checkInBackward = backwardDelta % 2 == 0;
                            k = minK;
                            while (true) {
                                if (k > d) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Mirror of the forward choice, moving toward the range start.
                                if (k != minK && (k == d || backward[k + 1 + mid] >= backward[k - 1 + mid])) {
                                    startX = backward[k - 1 + mid];
                                    x = startX - 1;
                                } else {
                                    startX = backward[k + 1 + mid];
                                    x = startX;
                                }
                                // Backward diagonals are measured from the range end.
                                int y = range.d - (range.b - x - k);
                                int startY = d != 0 && x == startX ? y + 1 : y;
                                while (x > range.a && y > range.c && diffCallback.areItemsTheSame(x - 1, y - 1)) {
                                    x--;
                                    y--;
                                }
                                backward[k + mid] = x;
                                int forwardK = backwardDelta - k;
                                // Forward values already include step d here, so the bound is d
                                // rather than d-1.
                                if (checkInBackward && forwardK >= minK && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new r_2();
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = startX;
                                    snake.d = startY;
                                    // Marks a snake from the backward pass, whose single step lies
                                    // at its end.
                                    snake.e = true;
                                    break;
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break search;
                            }
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                if (snake.a() > 0) {
                    int startY = snake.b;
                    int newDiff = snake.d - startY;
                    int startX = snake.a;
                    int oldDiff = snake.c - startX;
                    // Only the matching run is stored: with unequal spans the snake began with one
                    // step, skipped in y for a longer new span and in x for a longer old span;
                    // backward snakes keep their start since their step is at the end.
                    diagonals.add(newDiff != oldDiff
                            ? (snake.e ? new n_2(startX, startY, snake.a())
                            : (newDiff > oldDiff ? new n_2(startX, startY + 1, snake.a()) : new n_2(startX + 1, startY, snake.a())))
                            : new n_2(startX, startY, oldDiff));
                }
                // Range objects are reused from the pool; the left part ends at the snake start,
                // and the popped range is reused for the part after the snake end.
                q_2 left = rangePool.isEmpty() ? new q_2() : (q_2) rangePool.remove(rangePool.size() - 1);
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        // Diagonals were found in stack order, not list order, so they are sorted with e3.f_2.b
        // before building the result.
        Collections.sort(diagonals, e3.f_2.b);
        o_2 diffResult = new o_2(diffCallback, diagonals, forward, backward);
        // Swapped before dispatch so getItems already returns the new list while notifications
        // run.
        this.items = newItems;
        androidx.recyclerview.widget.c_2 updateCallback = new androidx.recyclerview.widget.c_2(this);
        androidx.recyclerview.widget.d_2 batchingCallback;
        if ((Object) updateCallback instanceof androidx.recyclerview.widget.d_2) {
            batchingCallback = (androidx.recyclerview.widget.d_2) (Object) updateCallback;
        } else {
            batchingCallback = new androidx.recyclerview.widget.d_2(updateCallback);
        }
        // Dispatch the updates, walking the diagonals from the end
        ArrayDeque postponedUpdates = new ArrayDeque();
        // Walking backward, each update lands at or after the cursor, so old positions before it
        // stay valid.
        int diagonalIndex = diagonals.size() - 1;
        int currentListSize = diffResult.e;
        int posInNew = diffResult.f;
        int posInOld = currentListSize;
        while (diagonalIndex >= 0) {
            n_2 diagonal = (n_2) diagonals.get(diagonalIndex);
            int diagonalX = diagonal.a;
            int diagonalSize = diagonal.c;
            int endX = diagonalX + diagonalSize;
            int diagonalY = diagonal.b;
            int endY = diagonalSize + diagonalY;
            int[] oldStatuses = diffResult.b;
            DiffCallback callback = diffResult.d;
            // Old items past this diagonal are removals or one end of a move.
            while (posInOld > endX) {
                posInOld--;
                int status = oldStatuses[posInOld];
                // Flags 4 or 8 mark a move; status >> 4 is the position in the other list, and
                // flag 4 also sends a change.
                if ((status & 0xc) != 0) {
                    int newPos = status >> 4;
                    p_2 postponed = o_2.a(postponedUpdates, newPos, false);
                    if (postponed != null) {
                        // Queued entries hold their distance from the list end, which survives
                        // size changes. Example: size 10 and distance 3 give position 6.
                        int updatedNewPos = currentListSize - postponed.b - 1;
                        batchingCallback.c(posInOld, updatedNewPos);
                        if ((status & 4) != 0) {
                            batchingCallback.a(callback.getChangePayload(posInOld, newPos), updatedNewPos, 1);
                        }
                    } else {
                        // The other end is not reached yet, so the move waits in the queue.
                        postponedUpdates.add(new p_2(posInOld, true, currentListSize - posInOld - 1));
                    }
                } else {
                    // A plain removal shrinks the current list.
                    batchingCallback.b(posInOld, 1);
                    currentListSize--;
                }
            }
            while (posInNew > endY) {
                posInNew--;
                int status = diffResult.c[posInNew];
                if ((status & 0xc) != 0) {
                    int oldPos = status >> 4;
                    p_2 postponed = o_2.a(postponedUpdates, oldPos, true);
                    if (postponed == null) {
                        postponedUpdates.add(new p_2(posInNew, false, currentListSize - posInOld));
                    } else {
                        batchingCallback.c(currentListSize - postponed.b - 1, posInOld);
                        if ((status & 4) != 0) {
                            batchingCallback.a(callback.getChangePayload(oldPos, posInNew), posInOld, 1);
                        }
                    }
                } else {
                    // A plain insertion goes at posInOld and grows the current list.
                    batchingCallback.d(posInOld, 1);
                    currentListSize++;
                }
            }
            posInOld = diagonal.a;
            int oldPos = posInOld;
            int newPos = diagonalY;
            for (int i = 0; i < diagonalSize; i++) {
                // Status exactly 2 marks a matched item whose contents changed; its old position
                // is still valid since all later updates came after it.
                if ((oldStatuses[oldPos] & 0xf) == 2) {
                    batchingCallback.a(callback.getChangePayload(oldPos, newPos), oldPos, 1);
                }
                oldPos++;
                newPos++;
            }
            diagonalIndex--;
            posInNew = diagonalY;
        }
        batchingCallback.e();
    }

    @Override
    public final void e(r1_2 holder, int position, List payloads) {
        ItemBinding itemBinding = (ItemBinding) holder;
        wc.d_2.m(payloads, "payloads");
        if (payloads.isEmpty()) {
            d(itemBinding, position);
        } else {
            itemBinding.bindPayloads(payloads);
        }
    }
}
