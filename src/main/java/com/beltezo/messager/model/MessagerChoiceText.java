package com.beltezo.messager.model;

import java.util.List;

/**
 * A service message that offers choices below its text (for example the questions the user may
 * mean). Picking one sends its text as the user's message.
 */
public class MessagerChoiceText extends MessagerText {

    private final List<Choice> mChoices;

    public MessagerChoiceText(String id, long timestamp, String avatar, String rawText, CharSequence text,
                              List<Choice> choices) {
        super(id, timestamp, false, avatar, STATUS_SUCCESS, rawText, text);
        this.mChoices = choices;
    }

    public List<Choice> getChoices() {
        return mChoices;
    }

    public static class Choice {
        private final String mText;

        public Choice(String text) {
            this.mText = text;
        }

        public String getText() {
            return mText;
        }
    }
}
