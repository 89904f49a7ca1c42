package com.miui.zeus.mimo.sdk.a;

import com.obvavo.plugin.GenerateTool;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Fixed-size FIFO queue backed by a ring buffer; adding to a full queue drops the oldest element.
 */
public final class d_2<E> extends AbstractCollection<E> implements Queue<E>, Serializable
{
  /** Index of the oldest element (head). */
  public transient int b = 0;
  /** Index where the next element is stored (tail). */
  public transient int c = 0;
  /** Whether the buffer is full; head and tail are then equal. */
  public transient boolean d = false;
  /**
   * The elements.
   */
  @SuppressWarnings("unchecked")
  public final transient E[] a = (E[]) new Object[30];

  /** Capacity of the buffer. */
  public final int e;


  public d_2()
  {
    e = 30;
  }


    @Override
    public final boolean add(E element) {
        if (element == null) {
            throw new NullPointerException(GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}));
        }
        if (size() == e) {
            remove();
        }

        a[c++] = element;
        if (c >= e) {
            c = 0;
        }
        if(c == b)
            d = true;

        return true;
    }

    @Override
    public final void clear() {
        d = false;
        b = c = 0;
        Arrays.fill(a, null);
    }

  @Override
  public final E element()
  {
    if (isEmpty())
      throw new NoSuchElementException(GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}));

    return peek();
  }


  @Override
  public final boolean isEmpty()
  {
    return size() == 0;
  }


  @Override
  public final Iterator<E> iterator()
  {
    return new Iterator<E>()
    {
      /** Index of the next element to return. */
      public int a = d_2.this.b;
      /** Index of the last returned element, or -1. */
      public int b = -1;
      /** Whether a full buffer has not been entered yet. */
      public boolean c = d_2.this.d;

      @Override
      public final boolean hasNext()
      {
        return c || a != d_2.this.c;
      }


      @Override
      public final E next()
      {
        if (!hasNext())
          throw new NoSuchElementException();

        c = false;
        b = a;
        a = a + 1 < e ? a + 1 : 0;
        return d_2.this.a[b];
      }


      @Override
      public final void remove()
      {
        if (b == -1)
          throw new IllegalStateException();

        // Removing the head element
        if (b == d_2.this.b)
        {
          d_2.this.remove();
          b = -1;
          return;
        }

        int next = b + 1;
        if (d_2.this.b < b && next < d_2.this.c)
        {
          System.arraycopy(d_2.this.a, next, d_2.this.a, b, d_2.this.c - next);
        }
        else
        {
          // Shift the following elements one slot back, wrapping around the end
          while (next != d_2.this.c)
          {
            if (next >= e)
            {
              d_2.this.a[next - 1] = d_2.this.a[0];
              next = 0;
            }
            else
            {
              int previous = next - 1 < 0 ? e - 1 : next - 1;
              d_2.this.a[previous] = d_2.this.a[next];
              next = next + 1 < e ? next + 1 : 0;
            }
          }
        }
        b = -1;
        d_2.this.c = d_2.this.c - 1 < 0 ? e - 1 : d_2.this.c - 1;
        d_2.this.a[d_2.this.c] = null;
        d_2.this.d = false;
        a = a - 1 < 0 ? e - 1 : a - 1;
      }
    };
  }


  @Override
  public final boolean offer(E element)
  {
    add(element);
    return true;
  }


  @Override
  public final E peek()
  {
    if (isEmpty())
      return null;

    return a[b];
  }


  @Override
  public final E poll()
  {
    if (isEmpty())
      return null;

    return remove();
  }


  @Override
  public final E remove()
  {
    if (isEmpty())
      throw new NoSuchElementException(GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}));

    E element = a[b];
    if (null != element)
    {
      int h = b + 1;
      b = h;
      a[h-1] = null;
      if (h >= e)
        b = 0;
      d = false;
    }
    return element;
  }

  @Override
  public final int size()
  {
    int ts = c - b;
    return ts < 0 ? ts + e : (ts > 0 ? ts :  d ? e : 0);
  }

}
