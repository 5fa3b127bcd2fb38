// Stand-in for Anko's AnkoLogger, written from this project's callers (LearningFrag only implements it).
package org.jetbrains.anko

interface AnkoLogger
