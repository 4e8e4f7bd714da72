/*
 * Keeps an ordered list of entities and paints them in list order, with the selected one marked.
 * While the sticker tool is active, a down event selects the topmost entity under the finger, a
 * move recentres that entity on the finger, and an up or cancel ends the drag. Each of these steps
 * invalidates the view so that onDraw repaints. The optional callback hears about drag start and
 * end, taps, double taps, and count changes made through addEntity and deleteSelectedEntity.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.sticker.editor.ToolProvider;
import app.sticker.editor.ToolType;
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;

/**
 * Draws the sticker entities over the image and lets the user select and drag them while the
 * sticker tool is active.
 */
public class MotionView extends FrameLayout {

    public interface MotionViewCallback {
        void onEntityMoveStart(MotionEntity entity);

        void onEntityMoveEnd(MotionEntity entity);

        void onEntityTapped(MotionEntity entity);

        void onEntityDoubleTap(MotionEntity entity);

        void onEntityCountChanged(int entityCount);
    }

    /**
     * Paint order and hit order both follow the list: the last entry is drawn on top and is tested
     * first on a touch.
     */
    private final ArrayList<MotionEntity> entities = new ArrayList<>();
    private MotionEntity selectedEntity;
    private MotionViewCallback motionViewCallback;
    private ToolProvider editModeProvider;
    /**
     * Set from the first move that has a selection until the next up or cancel. This makes
     * onEntityMoveStart fire once per drag, and onEntityMoveEnd fire only for drags that actually
     * moved.
     */
    private boolean dragging;
    private final GestureDetector gestureDetector;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so without this call the entities would never be
        // painted.
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This also fires for a tap on empty space, where the down event has already
                // cleared the selection, so the callback can receive null.
                if (motionViewCallback != null) {
                    motionViewCallback.onEntityTapped(selectedEntity);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (selectedEntity != null && motionViewCallback != null) {
                    motionViewCallback.onEntityDoubleTap(selectedEntity);
                }
                return true;
            }
        });
    }

    public void setMotionViewCallback(MotionViewCallback callback) {
        motionViewCallback = callback;
    }

    public void setEditModeProvider(ToolProvider provider) {
        editModeProvider = provider;
    }

    /**
     * Returns the live list itself, so changing it directly causes no redraw and no count
     * callback.
     */
    public List<MotionEntity> getEntities() {
        return entities;
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void addEntity(MotionEntity entity) {
        entities.add(entity);
        selectedEntity = entity;
        invalidate();
        countChanged();
    }

    public void updateEntity(MotionEntity entity) {
        invalidate();
    }

    public void deleteSelectedEntity() {
        // The result of remove is checked, so if the selection is no longer in the list nothing
        // changes and no count callback fires.
        if (selectedEntity != null && entities.remove(selectedEntity)) {
            selectedEntity = null;
            invalidate();
            countChanged();
        }
    }

    public void deselectEntity() {
        selectedEntity = null;
        invalidate();
    }

    private void countChanged() {
        if (motionViewCallback != null) {
            motionViewCallback.onEntityCountChanged(entities.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MotionEntity entity : entities) {
            entity.draw(canvas, null, entity == selectedEntity);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no provider, every touch is handled. With a provider, any tool other than STICKER
        // returns false so the touch falls through to views beneath.
        if (editModeProvider != null && editModeProvider.getTool() != ToolType.STICKER) {
            return false;
        }
        // Every event goes to the detector first so that taps and double taps are recognised
        // alongside dragging.
        gestureDetector.onTouchEvent(event);
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selectedEntity = null;
                // The loop walks from the end and stops at the first hit, so the topmost entity
                // wins. Example: if a point lies inside the entities at indices 1 and 2, index 2
                // is selected.
                for (int i = entities.size() - 1; i >= 0 && selectedEntity == null; i--) {
                    if (entities.get(i).pointInLayerRect(point)) {
                        selectedEntity = entities.get(i);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selectedEntity != null) {
                    if (!dragging && motionViewCallback != null) {
                        motionViewCallback.onEntityMoveStart(selectedEntity);
                    }
                    dragging = true;
                    // The entity's centre jumps to the finger rather than keeping the finger's
                    // offset, so a drag that starts off-centre snaps the sticker under the finger.
                    selectedEntity.moveCenterTo(point);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && motionViewCallback != null) {
                    motionViewCallback.onEntityMoveEnd(selectedEntity);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
