/*
 * Four confirmation dialog kinds, each carrying five Android resource ids that it exposes through
 * the DialogStrings getters.
 */
package app.haptics;

public enum ConfirmationDialogType implements DialogStrings {
    REMOVE(2132017467, 2132017468, 2130968648, 2132017466, 2132017469),
    SAVE(2132017474, 2132017475, 2130968650, 2132017477, 2132017476),
    UPDATE(2132017478, 2132017479, 2130968651, 2132017481, 2132017480),
    RESTORE(2132017470, 2132017471, 2130968649, 2132017473, 2132017472);

    private final int messageResId;
    private final int descriptionResId;
    private final int iconResId;
    private final int positiveTextResId;
    private final int negativeTextResId;

    /**
     * Argument order is message, description, icon, positive text, negative text; the constants
     * pass their ids in this order, so swapping two would show the wrong string or icon without
     * any error.
     */
    ConfirmationDialogType(int messageResId, int descriptionResId, int iconResId, int positiveTextResId, int negativeTextResId) {
        this.messageResId = messageResId;
        this.descriptionResId = descriptionResId;
        this.iconResId = iconResId;
        this.positiveTextResId = positiveTextResId;
        this.negativeTextResId = negativeTextResId;
    }

    @Override
    public int getDescriptionResId() {
        return this.descriptionResId;
    }

    @Override
    public int getIconResId() {
        return this.iconResId;
    }

    @Override
    public int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public int getNegativeTextResId() {
        return this.negativeTextResId;
    }

    @Override
    public int getPositiveTextResId() {
        return this.positiveTextResId;
    }
}
