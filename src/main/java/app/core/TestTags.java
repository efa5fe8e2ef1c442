/*
 * Declares one shared test-tag option named TestTagsAsResourceId, flag false.
 */
package app.core;

public abstract class TestTags {
    public static final TestTagOption TEST_TAGS_AS_RESOURCE_ID = new TestTagOption("TestTagsAsResourceId", false, ResourceIds.TEST_TAG_ID);
}
