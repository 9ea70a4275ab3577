package com.yy.mobile

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.ConcurrentHashMap

/**
 * One event bus per type and name: post hands an event to everyone observing that bus.
 */
class MessageBus private constructor() {

    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun observe(): Observable<Any> = subject

    companion object {
        private val buses = ConcurrentHashMap<String, MessageBus>()

        @JvmStatic
        fun of(type: Int, name: String): MessageBus = buses.computeIfAbsent("$type:$name") { MessageBus() }
    }
}
