package unnamed;

// The log tags under which a scheduled job's start and (optionally) end are logged.
public final class JobTiming {
    public final LogTag startTag;
    public final OptionalValue<LogTag> endTag;

    public JobTiming(LogTag startTag, OptionalValue<LogTag> endTag) {
        this.startTag = startTag;
        this.endTag = endTag;
    }
}
