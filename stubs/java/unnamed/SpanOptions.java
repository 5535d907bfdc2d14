// Stand-in for the tracing library's span options: how a begun span is recorded (only the default is used).
package unnamed;

public enum SpanOptions {
    DEFAULT
}
