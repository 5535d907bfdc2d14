/*
 * Enumerates five action kinds, each carrying a fixed lowercase label string.
 */
package unnamed;

/**
 * Action kinds.
 */
public enum ActionKind {

	BADGE("badge"),

	INTERACT("interact"),

	DIALOG("dialog"),

	SEARCH("search"),

	EDITOR("editor");

	public final String label;

	ActionKind(String input) {
		label = input;
	}
}
