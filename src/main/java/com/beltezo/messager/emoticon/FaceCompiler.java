package com.beltezo.messager.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;

import com.beltezo.messager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat's faces: their names and pictures, the pages of the face panel, and turning the face
 * names in a text into pictures (compile) or back into plain names (clearEmoticonSpan). Pictures
 * are drawn only after init has given it the app's context.
 */
public final class FaceCompiler {

    /** A face name: one to four characters in square brackets. */
    private static final Pattern FACE_NAME = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");

    private static final String[] NAMES = {
            "[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]",
            "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]",
            "[酷]", "[冷汗]", "[抓狂]", "[吐]", "[偷笑]", "[可爱]", "[白眼]", "[傲慢]"};

    private static final int[] RESOURCES = {
            R.drawable.messager_face_01, R.drawable.messager_face_02, R.drawable.messager_face_03,
            R.drawable.messager_face_04, R.drawable.messager_face_05, R.drawable.messager_face_06,
            R.drawable.messager_face_07, R.drawable.messager_face_08, R.drawable.messager_face_09,
            R.drawable.messager_face_10, R.drawable.messager_face_11, R.drawable.messager_face_12,
            R.drawable.messager_face_13, R.drawable.messager_face_14, R.drawable.messager_face_15,
            R.drawable.messager_face_16, R.drawable.messager_face_17, R.drawable.messager_face_18,
            R.drawable.messager_face_19, R.drawable.messager_face_20, R.drawable.messager_face_21,
            R.drawable.messager_face_22, R.drawable.messager_face_23, R.drawable.messager_face_24};

    /** Made after the tables above, which its constructor reads. */
    private static final FaceCompiler INSTANCE = new FaceCompiler();

    private final Map<String, Face> mFaces = new LinkedHashMap<>();
    private final Face mDelFace = new Face("", R.drawable.messager_face_del);
    private Context mContext;

    private FaceCompiler() {
        for (int i = 0; i < NAMES.length; i++) {
            mFaces.put(NAMES[i], new Face(NAMES[i], RESOURCES[i]));
        }
    }

    public static FaceCompiler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /** All faces, in panel order. */
    public List<Face> getFaces() {
        return Collections.unmodifiableList(new ArrayList<>(mFaces.values()));
    }

    /** The face of a name, or null. */
    public Face getFace(String name) {
        return mFaces.get(name);
    }

    /**
     * Splits the faces into panel pages of rows x columns cells. With showDel the last cell of
     * every page is the delete key.
     */
    public List<FaceList> getFacePages(int rows, int columns, boolean showDel) {
        int perPage = rows * columns - (showDel ? 1 : 0);
        List<Face> faces = getFaces();
        List<FaceList> pages = new ArrayList<>();
        for (int from = 0; from < faces.size(); from += perPage) {
            List<Face> page = new ArrayList<>(faces.subList(from, Math.min(from + perPage, faces.size())));
            if (showDel) {
                page.add(mDelFace);
            }
            pages.add(new FaceList(rows, columns, page));
        }
        return pages;
    }

    /** A copy of the text with its face names drawn as pictures of the given size (px). */
    public CharSequence compile(CharSequence text, int size) {
        SpannableString spannable = SpannableString.valueOf(text);
        compile(spannable, 0, spannable.length(), size);
        return spannable;
    }

    /** Draws the face names between start and end as pictures, skipping those already drawn. */
    public void compile(Spannable text, int start, int end, int size) {
        if (mContext == null) {
            return;
        }
        Matcher matcher = FACE_NAME.matcher(text);
        matcher.region(start, end);
        while (matcher.find()) {
            Face face = mFaces.get(matcher.group());
            if (face == null || text.getSpans(matcher.start(), matcher.end(), EmoticonSpan.class).length > 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(mContext, face.getResource());
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new EmoticonSpan(drawable, face.getName()), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Removes the face pictures between start and end; the names stay as text. */
    public void clearEmoticonSpan(Spannable text, int start, int end) {
        for (EmoticonSpan span : text.getSpans(start, end, EmoticonSpan.class)) {
            text.removeSpan(span);
        }
    }
}
