/*
 * Text measurement and hit-testing helpers over Android Layout. measureText computes the pixel
 * bounds of a text range while honouring metric-affecting spans, and findLineForOffset maps an
 * offset to a line with a choice at line boundaries. findOffsetInLine finds where, inside one
 * line, a text segment meets a rectangle: it builds a per-character edge array for the line,
 * splits the line into bidi runs, scans the runs from one end, and uses getRunEdge to read edges
 * from that array. hasSpanOfType quickly tests for any span of a given class.
 */
package app.layout;

import C.y0_2;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.text.Bidi;

public abstract class TextBounds {
    public static final SpanMeasurer measurer = new SpanMeasurer();

    // Bounds of text[start, end); with metric-affecting spans each span piece is measured with its own paint.
    public static final Rect measureText(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start-1 makes a span boundary exactly at start count; if the
            // first transition is end itself, no metric span touches the range and the plain path
            // below is used.
            boolean hasMetricSpan = spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end;
            if (hasMetricSpan) {
                Rect bounds = new Rect();
                Rect rect = new Rect();
                TextPaint textPaint = new TextPaint();
                while (start < end) {
                    int next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
                    // The paint is reset from the base paint for each piece, so span changes from
                    // the previous piece do not carry over; empty spans are skipped.
                    textPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(textPaint);
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BidiHelper.getTextBounds(textPaint, text, start, next, rect);
                    } else {
                        // Below Android Q the range is measured on a String copy of the text.
                        textPaint.getTextBounds(text.toString(), start, next, rect);
                    }
                    // Pieces are laid side by side: widths add into right while left stays 0, and
                    // top and bottom keep the extreme values starting from 0; e.g. a piece 10 wide
                    // with top -8 and one 15 wide with top -12 give right 25 and top -12.
                    bounds.right += rect.width();
                    bounds.top = Math.min(bounds.top, rect.top);
                    bounds.bottom = Math.max(bounds.bottom, rect.bottom);
                    start = next;
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BidiHelper.getTextBounds(paint, text, start, end, bounds);
        } else {
            paint.getTextBounds(text.toString(), start, end, bounds);
        }
        return bounds;
    }

    // Right edge of the character at offset; edges are stored as (left, right) pairs per character.
    public static final float getRunEdge(int offset, int lineStart, float[] runsEdges) {
        // e.g. offset 5 on a line starting at 3 reads index (5-3)*2+1 = 5, the second slot of the
        // third character.
        return runsEdges[(offset - lineStart) * 2 + 1];
    }

    public static final int findLineForOffset(Layout receiver, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= receiver.getText().length()) {
            return receiver.getLineCount() - 1;
        }
        int line = receiver.getLineForOffset(offset);
        int lineStart = receiver.getLineStart(line);
        int lineEnd = receiver.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (lineStart == offset) {
            if (upstream) {
                line--;
            }
        } else if (!upstream) {
            line++;
        }
        return line;
    }

    // Returns the first (findStart) or last segment boundary of the line whose segment matches the predicate, or -1.
    public static final int findOffsetInLine(LineLayoutCache lineCache,
                                             Layout textLayout,
                                             t0.o_2 layoutHelper,
                                             int currentLine,
                                             RectF bounds,
                                             v0.e_2 boundaries,
                                             y0_2 predicate,
                                             boolean findStart) {
        int lineTop = textLayout.getLineTop(currentLine);
        int lineBottom = textLayout.getLineBottom(currentLine);
        int lineStart = textLayout.getLineStart(currentLine);
        int lineEnd = textLayout.getLineEnd(currentLine);
        // An empty line has no characters to test, so it reports no match.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character of the line, filled below and read back at index (offset -
        // lineStart) * 2 and the slot after it.
        float[] lineCharEdges = new float[2 * (lineEnd - lineStart)];
        Layout layout = lineCache.layout;
        int offset = layout.getLineStart(currentLine);
        int offsetEnd = lineCache.getEnd(currentLine);
        // The edge array is sized from textLayout but filled over the range taken from lineCache,
        // so a longer range there is rejected before any write.
        if (lineCharEdges.length < (offsetEnd - offset) * 2) {
            throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        q0.j_2 offsetCalc = new q0.j_2(lineCache);
        // Paragraph direction 1 is the left-to-right constant of Layout.
        boolean ltrParagraph = layout.getParagraphDirection(currentLine) == 1;
        int index = 0;
        while (offset < offsetEnd) {
            boolean rtlChar = layout.isRtlCharAt(offset);
            float x;
            float rx;
            // The last flag is true when the character runs in its paragraph's direction. For
            // left-to-right characters slot 0 is taken at offset and slot 1 at offset+1; for
            // right-to-left characters the two are swapped. The call at offset always passes
            // false, false and the call at offset+1 passes true, true.
            if (ltrParagraph && !rtlChar) {
                x = offsetCalc.a(offset, false, false, true);
                rx = offsetCalc.a(offset + 1, true, true, true);
            } else if (ltrParagraph && rtlChar) {
                rx = offsetCalc.a(offset, false, false, false);
                x = offsetCalc.a(offset + 1, true, true, false);
            } else if (rtlChar) {
                rx = offsetCalc.a(offset, false, false, true);
                x = offsetCalc.a(offset + 1, true, true, true);
            } else {
                x = offsetCalc.a(offset, false, false, false);
                rx = offsetCalc.a(offset + 1, true, true, false);
            }
            lineCharEdges[index] = x;
            lineCharEdges[index + 1] = rx;
            index += 2;
            offset++;
        }
        Layout helperLayout = (Layout) layoutHelper.b;
        int runLineStart = helperLayout.getLineStart(currentLine);
        int runLineEnd = helperLayout.getLineEnd(currentLine);
        int paragraph = layoutHelper.g(runLineStart, false);
        int paragraphStart = layoutHelper.h(paragraph);
        Bidi bidi = layoutHelper.d(paragraph);
        Bidi lineBidi;
        BidiRun[] runs;
        // The paragraph's Bidi is cut to this line using offsets relative to the paragraph start,
        // and each run is shifted back to text offsets; an odd embedding level marks a
        // right-to-left run. Without a Bidi, the whole line is one run that takes the direction of
        // its first character.
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new BidiRun[runCount];
            for (int i = 0; i < runCount; i++) {
                runs[i] = new BidiRun(lineBidi.getRunStart(i) + runLineStart, lineBidi.getRunLimit(i) + runLineStart,
                        lineBidi.getRunLevel(i) % 2 == 1);
            }
        } else {
            runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
        }
        W1.b_2 runRange;
        // When findStart is set, runs are scanned from the first to the last; otherwise from the
        // last to the first. The condition below skips the loop only for an empty run list.
        if (findStart) {
            runRange = new W1.d_2(0, runs.length - 1, 1);
        } else {
            runRange = new W1.b_2(runs.length - 1, 0, -1);
        }
        int first = runRange.d;
        int last = runRange.e;
        int step = runRange.f;
        if (step > 0 && first <= last || step < 0 && last <= first) {
            int runIndex = first;
            while (true) {
                BidiRun run = runs[runIndex];
                boolean rtl = run.rtl;
                int start = run.start;
                int end = run.end;
                float edgeLeft;
                // A run's outer extent: for a right-to-left run, slot 0 comes from its last
                // character and the right edge from its first; for a left-to-right run it is the
                // reverse.
                if (rtl) {
                    edgeLeft = lineCharEdges[(end - 1 - lineStart) * 2];
                } else {
                    edgeLeft = lineCharEdges[(start - lineStart) * 2];
                }
                float edgeRight;
                if (rtl) {
                    edgeRight = getRunEdge(start, lineStart, lineCharEdges);
                } else {
                    edgeRight = getRunEdge(end - 1, lineStart, lineCharEdges);
                }
                found: {
                    if (findStart) {
                        float left = bounds.left;
                        // The run is searched only if its extent overlaps the bounds horizontally;
                        // otherwise start becomes -1 and the next run is tried.
                        if (edgeRight >= left) {
                            float right = bounds.right;
                            if (edgeLeft <= right) {
                                int hit;
                                // If the run's leading edge already lies inside the bounds, the
                                // run's first character is the hit; otherwise a binary search over
                                // slot-0 values finds the character where the bounds begin.
                                if (!rtl && left <= edgeLeft || rtl && right >= edgeRight) {
                                    hit = start;
                                } else {
                                    // binary search for the first character reaching into bounds
                                    int low = start;
                                    int high = end;
                                    // e.g. an LTR run of characters 10 to 14 with lineStart 10,
                                    // slot-0 values 0, 10, 20, 30, 40 and bounds.left 25: mid 12
                                    // (value 20) sets low to 12, mid 13 (value 30) sets high to
                                    // 13, so the hit is 12, the character spanning x 25.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float x = lineCharEdges[(mid - lineStart) * 2];
                                        if (!rtl && x > bounds.left || rtl && x < bounds.right) {
                                            high = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    hit = rtl ? high : low;
                                }
                                int segmentEnd = boundaries.j(hit);
                                if (segmentEnd != -1) {
                                    int segmentStart = boundaries.i(segmentEnd);
                                    // The segment around the hit is clipped to the run: its start
                                    // is raised to the run start and its end lowered to the run
                                    // end; a segment starting at or past the run end fails this
                                    // run.
                                    if (segmentStart < end) {
                                        if (segmentStart >= start) {
                                            start = segmentStart;
                                        }
                                        if (segmentEnd > end) {
                                            segmentEnd = end;
                                        }
                                        // Each candidate spans the full line height and the
                                        // segment's x extent; the predicate receives it together
                                        // with the search bounds, and the first accepted segment
                                        // returns its start offset.
                                        RectF rect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            rect.left = rtl ? lineCharEdges[(segmentEnd - 1 - lineStart) * 2] : lineCharEdges[(start - lineStart) * 2];
                                            float segmentRight;
                                            if (rtl) {
                                                segmentRight = getRunEdge(start, lineStart, lineCharEdges);
                                            } else {
                                                segmentEnd--;
                                                segmentRight = getRunEdge(segmentEnd, lineStart, lineCharEdges);
                                            }
                                            rect.right = segmentRight;
                                            if ((Boolean) predicate.k(rect, bounds)) {
                                                break found;
                                            }
                                            // The next segment start comes from boundaries; this
                                            // run's scan ends at -1 or on reaching the run end.
                                            start = boundaries.k(start);
                                            if (start == -1 || start >= end) {
                                                break;
                                            }
                                            segmentEnd = boundaries.j(start);
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        start = -1;
                    } else {
                        float left = bounds.left;
                        if (edgeRight >= left) {
                            float right = bounds.right;
                            if (edgeLeft <= right) {
                                int hit;
                                // Mirror of the start search: if the trailing edge lies inside the
                                // bounds, the run's last character is the hit; otherwise the
                                // binary search locates the character where the bounds end.
                                if (!rtl && right >= edgeRight || rtl && left <= edgeLeft) {
                                    hit = end - 1;
                                } else {
                                    // binary search for the last character reaching into bounds
                                    int low = start;
                                    int high = end;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float x = lineCharEdges[(mid - lineStart) * 2];
                                        if (!rtl && x > bounds.right || rtl && x < bounds.left) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    hit = rtl ? high : low;
                                }
                                int segmentStart = boundaries.i(hit + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = boundaries.j(segmentStart);
                                    // Clipped to the run as above; an accepted segment returns its
                                    // end offset, and the scan steps backward until boundaries
                                    // give -1 or reach the run start.
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start;
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd;
                                        }
                                        RectF rect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            rect.left = rtl ? lineCharEdges[(end - 1 - lineStart) * 2] : lineCharEdges[(segmentStart - lineStart) * 2];
                                            rect.right = rtl ? getRunEdge(segmentStart, lineStart, lineCharEdges) : getRunEdge(end - 1, lineStart, lineCharEdges);
                                            if ((Boolean) predicate.k(rect, bounds)) {
                                                start = end;
                                                break found;
                                            }
                                            end = boundaries.m(end);
                                            if (end == -1 || end <= start) {
                                                break;
                                            }
                                            segmentStart = boundaries.i(end);
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        start = -1;
                    }
                }
                // A non-negative start is the answer; after the last run in scan order, the result
                // is -1.
                if (start >= 0) {
                    return start;
                }
                if (runIndex == last) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    public static final boolean hasSpanOfType(Spanned receiver, Class spanType) {
        // True when any span of spanType starts or ends inside the text, found by starting the
        // transition search before offset 0; a text without such spans yields its own length here.
        return receiver.nextSpanTransition(-1, receiver.length(), spanType) != receiver.length();
    }
}
