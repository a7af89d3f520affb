/*
 * Combines two unrelated callbacks picked by mode. Mode 0 receives the selected list and launches
 * a SaveDraftsJob in the captured scope, handing it the view model, that list, the drafts Ref,
 * onDone and a MutableState, then returns without waiting. Any other mode is a Canvas draw lambda:
 * it fills a circle, draws a ring when its State width exceeds 0.05, and draws a checkmark when
 * the progress State exceeds 0.01. The Object fields change meaning with mode, so each branch
 * casts them to its own types.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.graphics.PathMeasure;

import app.theme.AppColors;
import app.ui.components.UiComponents;
import ui.graphics.DrawValues;
import viewmodel.SessionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SelectionDrawer implements Function1 {
    public final int mode;
    public final Object scopeOrColors;
    public final Object viewModelOrFillColor;
    public final Object draftsOrRingWidth;
    public final Object onDoneOrRingColor;
    public final State stateOrCheckProgress;

    /**
     * Argument types are not checked here. A mismatch with mode surfaces as a ClassCastException
     * on the first invoke.
     */
    public SelectionDrawer(Object scopeOrColors, Object viewModelOrFillColor, Object draftsOrRingWidth,
                           Object onDoneOrRingColor, State stateOrCheckProgress, int mode) {
        this.mode = mode;
        this.scopeOrColors = scopeOrColors;
        this.viewModelOrFillColor = viewModelOrFillColor;
        this.draftsOrRingWidth = draftsOrRingWidth;
        this.onDoneOrRingColor = onDoneOrRingColor;
        this.stateOrCheckProgress = stateOrCheckProgress;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0: {
                List list = (List) arg1;
                Intrinsics.checkNotNullParameter(list, "selected");
                SessionViewModel viewModel = (SessionViewModel) this.viewModelOrFillColor;
                Ref.ObjectRef drafts = (Ref.ObjectRef) this.draftsOrRingWidth;
                MutableState state = (MutableState) this.stateOrCheckProgress;
                Function1 onDone = (Function1) this.onDoneOrRingColor;
                SaveDraftsJob job = new SaveDraftsJob(viewModel, list, drafts, onDone, state);
                // Launches with an empty extra context and the default start, so the job runs in
                // the scope's own context and invoke does not suspend for the save.
                BuildersKt.launch((CoroutineScope) this.scopeOrColors, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) arg1;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // radius is half of the size measure, and unit is 1/22 of it. The checkmark
                // coordinates use that unit, e.g. a size of 44 gives radius 22 and unit 2, so the
                // check spans x 12.4 to 31.8.
                float radius = DrawValues.minDimension(drawScope) / 2.0F;
                float unit = DrawValues.minDimension(drawScope) / 22.0F;
                // The disc is centred at (radius, radius) with radius equal to half the size
                // measure, so it spans from 0 to twice radius on both axes.
                UiComponents.fillCircle(drawScope, DrawValues.color((State) this.viewModelOrFillColor), radius, radius, radius);
                State ringWidth = (State) this.draftsOrRingWidth;
                // Widths of 0.05 or less skip the ring entirely. Otherwise the ring radius shrinks
                // by the width: radius 22 and width 3 give a ring of radius 19 drawn with stroke
                // 3.
                if (((Number) ringWidth.getValue()).floatValue() > 0.05f) {
                    long ringColor = DrawValues.color((State) this.onDoneOrRingColor);
                    float ringRadius = radius - ((Number) ringWidth.getValue()).floatValue();
                                        float strokeWidth = ((Number) ringWidth.getValue()).floatValue();
                                        UiComponents.drawDot(drawScope, ringColor, radius, radius, ringRadius, strokeWidth, false);
                }
                State checkProgress = this.stateOrCheckProgress;
                if (((Number) checkProgress.getValue()).floatValue() > 0.01f) {
                    // Checkmark path, drawn outward from its middle by the animated fraction
                    AndroidPath checkPath = (AndroidPath) AndroidPath_androidKt.Path();
                    checkPath.moveTo(unit * 6.2f, unit * 11.7f);
                    checkPath.lineTo(unit * 9.6f, unit * 15.0f);
                    checkPath.lineTo(unit * 15.9f, unit * 7.6f);

                    PathMeasure measure = new PathMeasure();
                    // false leaves the path open, so the measured length is just the two straight
                    // legs, with no closing edge back to the start.
                    measure.setPath(checkPath.getInternalPath(), false);

                    AndroidPath segmentPath = (AndroidPath) AndroidPath_androidKt.Path();
                    float halfLen = measure.getLength() / 2.0F;
                    // The segment runs from halfLen times (1 minus p) to halfLen times (1 plus p).
                    // For a length of 20, p 0.5 gives 5 to 15 and p 1 gives the whole path, 0 to
                    // 20. true starts the segment with a moveTo.
                    measure.getSegment(
                            halfLen - ((Number) checkProgress.getValue()).floatValue() * halfLen,
                            ((Number) checkProgress.getValue()).floatValue() * halfLen + halfLen,
                            segmentPath.getInternalPath(),
                            true
                    );
                    // Stroke width scales with unit, so unit 2 gives 4.6. The colour comes from
                    // the AppColors held in scopeOrColors, so the draw mode needs AppColors there
                    // instead of a scope.
                    DrawValues.roundCapPath(drawScope, segmentPath, ((AppColors) this.scopeOrColors).onBrand, unit * 2.3F);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
