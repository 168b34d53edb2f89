/*
 * Keeps a bounded queue of non-null elements in arrival order, dropping the oldest to make room
 * for each new one and passing every dropped element to an optional listener. Reads come from the
 * head (oldest) or the tail (newest), and drainAll empties it in one pass.
 */
package com.didichuxing.tracklib;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedBuffer<T> {
	private Deque<T> deque = new LinkedList<>();
	private int capacity;
	private EvictionListener<T> listener;

	public BoundedBuffer(int capacity) {
		if (capacity > 0) {
			this.capacity = capacity;
		}
	}

	public BoundedBuffer(int capacity, EvictionListener<T> listener) {
		this(capacity);
		if (listener != null) {
			this.listener = listener;
		}
	}

	/**
	 * Null elements are ignored. With capacity 3 holding a, b, c, adding d evicts a to the
	 * listener and leaves b, c, d.
	 */
	public void add(T element) {
		if (element != null) {
			while (deque.size() >= capacity) {
				T removed = deque.poll();
				if (listener != null) {
					listener.onEvicted(removed);
				}
			}
			deque.add(element);
		}
	}

	public List<T> drainAll() {
		List<T> objs = new ArrayList<>(deque.size());
		T poll = deque.poll();
		// Because add never stores null, the first null from poll means the buffer is empty; the
		// list comes out oldest first.
		while (poll != null) {
			objs.add(poll);
			poll = deque.poll();
		}
		return objs;
	}

	public T peek() {
		return deque.peek();
	}

	public T peekLast() {
		return deque.peekLast();
	}

	public T pollFirst() {
		return deque.pollFirst();
	}

	public void clear() {
		deque.clear();
	}

	public List<T> snapshot() {
		return new ArrayList<>(deque);
	}

	public int size() {
		return deque.size();
	}

	public interface EvictionListener<T> {

		/**
		 * Callback when an object is kicked out of buffer
		 *
		 * @param e
		 *            evicted object
		 */
		void onEvicted(T e);
	}
}
