/*
 * Four duplicate-handling choices; their declaration order gives the ordinals that the duplicate
 * click handler branches on.
 */
package in.fenteza.android.features.sell.domain.types;

public enum DuplicateAction
{
    REPOST,
    CHANGE_INFO,
    NEW_POST,
    TALK_TO_SUPPORT
}
